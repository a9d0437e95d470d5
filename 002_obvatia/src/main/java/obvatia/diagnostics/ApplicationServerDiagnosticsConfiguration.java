/*
 * Holds the application server's diagnostic settings as a persistent object: six on/off switches
 * for thread, heap, transaction-log and scans-log start, system-settings export and method-timing
 * logging, plus a TransactionDebugParameters object. The constructor sets every value at once,
 * each one has a plain getter and setter, and fillDefaultValues overrides the PersistentObject
 * hook to switch all flags off and install fresh debug parameters.
 */
package obvatia.diagnostics;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.TransactionDebugParameters;

public class ApplicationServerDiagnosticsConfiguration extends PersistentObject {

    private boolean serverThreadStart;
    private boolean serverHeapStart;
    private boolean transactionLogStart;
    private boolean scansLogStart;
    private boolean exportSystemSettings;
    private boolean logMethodExecutionTime;
    /**
     * Stored exactly as given by the constructor or setter, with no null check, so it can be null
     * until fillDefaultValues runs.
     */
    private TransactionDebugParameters transactionDebugParameters;

    /**
     * Copies every argument straight into its field without validation and does not call
     * fillDefaultValues. The caller's TransactionDebugParameters reference is kept, so later
     * changes made through that reference show up here.
     */
    public ApplicationServerDiagnosticsConfiguration(boolean serverThreadStart, boolean serverHeapStart,
            boolean transactionLogStart, boolean scansLogStart, boolean exportSystemSettings,
            boolean logMethodExecutionTime, TransactionDebugParameters transactionDebugParameters) {
        super();
        this.serverThreadStart = serverThreadStart;
        this.serverHeapStart = serverHeapStart;
        this.transactionLogStart = transactionLogStart;
        this.scansLogStart = scansLogStart;
        this.exportSystemSettings = exportSystemSettings;
        this.transactionDebugParameters = transactionDebugParameters;
        this.logMethodExecutionTime = logMethodExecutionTime;
    }

    public boolean isServerThreadStart() {
        return serverThreadStart;
    }

    public void setServerThreadStart(boolean serverThreadStart) {
        this.serverThreadStart = serverThreadStart;
    }

    public boolean isServerHeapStart() {
        return serverHeapStart;
    }

    public void setServerHeapStart(boolean serverHeapStart) {
        this.serverHeapStart = serverHeapStart;
    }

    public boolean isTransactionLogStart() {
        return transactionLogStart;
    }

    public void setTransactionLogStart(boolean transactionLogStart) {
        this.transactionLogStart = transactionLogStart;
    }

    public boolean isScansLogStart() {
        return scansLogStart;
    }

    public void setScansLogStart(boolean scansLogStart) {
        this.scansLogStart = scansLogStart;
    }

    public boolean isExportSystemSettings() {
        return exportSystemSettings;
    }

    public void setExportSystemSettings(boolean exportSystemSettings) {
        this.exportSystemSettings = exportSystemSettings;
    }

    public TransactionDebugParameters getTransactionDebugParameters() {
        return transactionDebugParameters;
    }

    public void setTransactionDebugParameters(TransactionDebugParameters transactionDebugParameters) {
        this.transactionDebugParameters = transactionDebugParameters;
    }

    public boolean isLogMethodExecutionTime() {
        return logMethodExecutionTime;
    }

    public void setLogMethodExecutionTime(boolean logMethodExecutionTime) {
        this.logMethodExecutionTime = logMethodExecutionTime;
    }

    /**
     * Turns every flag to false, whatever the constructor or setters set before.
     */
    @Override
    public void fillDefaultValues() {
        serverThreadStart = false;
        serverHeapStart = false;
        transactionLogStart = false;
        scansLogStart = false;
        exportSystemSettings = false;
        logMethodExecutionTime = false;
        // Builds a new instance instead of resetting the old one, so any code still holding the
        // previous object keeps its settings.
        this.transactionDebugParameters = new TransactionDebugParameters();
    }
}
