/*
 * Fetches new process-log lines for one system user and process identifier from the application
 * server and pushes each one to a progress display. Each line is shown as a date, plant code,
 * priority label and message. The constructor loads the ID of the latest line already delivered,
 * and every synchonizeMessages call asks for lines from that ID and then moves it to the highest
 * ID returned. Plant codes are found through a cache from job-part ID to plant ID, then through
 * the plant ID to code map given to the constructor. run finishes the progress log and shuts down
 * the executor only once a non-empty result message list has been set.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSystemUtils;
import obvatia.util.ExceptionHandler;
import obvatia.util.JGenerationProgress;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class CheckProcessLogThread implements Runnable {

    private ABSResourceBundle res = ABSResourceBundle.getBundle("ProductConversionWizardForm_Res");
    /**
     * Maps job-part ID to plant ID, filled on demand so that each job part costs at most one
     * server lookup.
     */
    private Map<Long, Long> plantAbsLogProcess = new HashMap<>();
    private Map<Long, String> plantIDCode = new HashMap<>();
    private long systemUserID;
    private ExecutorService executorService;
    private String processIdentifier;

    private JGenerationProgress progress;
    /**
     * Stays -1 when the constructor lookup fails, and that value is then sent as the starting
     * point of the first request.
     */
    private long latestAbsLogProcessJobLineID = -1;
    private List<String> resultMessageList;

    public CheckProcessLogThread(JGenerationProgress progress, Map<Long, String> plantIDCode, long systemUserID, ExecutorService executorService, String processIdentifier) {
        this.progress = progress;
        this.plantIDCode = plantIDCode;
        this.systemUserID = systemUserID;
        this.executorService = executorService;
        this.processIdentifier = processIdentifier;
        try {
            latestAbsLogProcessJobLineID = ProxyAppServer.getInstance().getApplicationAccessMgr().getLatestMessageRetrievedForSystemUser(systemUserID);
        } catch (ServerArchipelException ex) {
            ExceptionHandler.handleWithLogOnly(ex, "An exception has occurred while retrieving the latest message delivered for system user " + systemUserID + ": " + ex.getMessage());
        }
    }

    // maps the priority code of a job line to its label
    private String getPriority(int priority) {
        // Priority codes 1 to 5 map to resource-bundle labels. Any other code gives an empty
        // string, which still leaves its surrounding spaces in the message.
        switch (priority) {
            case 1:
                return res.getString("msgPriorityMessage");
            case 2:
                return res.getString("msgPriorityWarning");
            case 3:
                return res.getString("msgPriorityError");
            case 4:
                return res.getString("msgPriorityStackTrace");
            case 5:
                return res.getString("msgPriorityDebug");
            default:
                return "";
        }
    }

    private String getDateFormatted(Timestamp processJobLineTimestamp) {
        LocalDateTime localDateTime = processJobLineTimestamp.toLocalDateTime();
        // Day-month-year with a 24-hour clock and seconds, in the timestamp's own local date-time.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
        return localDateTime.format(dtf);
    }

    private String retrievePlantCodeFromCache(long processJobPartID) throws ServerArchipelException {
        if (plantAbsLogProcess.containsKey(processJobPartID)) {
            // A plant ID missing from plantIDCode gives null, which string concatenation in
            // synchonizeMessages prints as "null".
            return plantIDCode.get(plantAbsLogProcess.get(processJobPartID));
        }

        // Reached only on a cache miss. A server exception propagates to synchonizeMessages and
        // ends that whole call.
        long plantID = ProxyAppServer.getInstance().getApplicationAccessMgr().getPlantIdFromProcessJob(processJobPartID);
        plantAbsLogProcess.put(processJobPartID, plantID);
        return plantIDCode.get(plantID);
    }

    public void setResultMessageList(List<String> resultMessageList) {
        this.resultMessageList = resultMessageList;

    }

    @Override
    public void run() {
        // Messages are synchronized before the end check, so lines fetched in this pass are shown
        // before the progress log is closed.
        synchonizeMessages();

        if (resultMessageList != null && !resultMessageList.isEmpty()) {
            ABSSystemUtils.endProcessLog(progress);
            // Waits up to 1000 ms for the executor to stop.
            ABSSystemUtils.shutdownAndAwaitTerminationExecutorService(executorService, 1000L);
        }
    }

    public void synchonizeMessages() {
        try {
            List<AbsLogProcessJobLine> sortedMessages = ProxyAppServer.getInstance().getApplicationAccessMgr().getLatestProcessJobMessagesForSystemUser(systemUserID, latestAbsLogProcessJobLineID, processIdentifier);
            // Guarded because max() on an empty stream has no value and getAsLong would throw.
            if (!sortedMessages.isEmpty()) {
                // The ID moves forward before formatting, so a failure later in this call does not
                // request the same lines again.
                latestAbsLogProcessJobLineID = sortedMessages.stream().mapToLong(PersistentObject::getID).max().getAsLong();
            }
            List<String> messageList = new ArrayList<>();
            for (AbsLogProcessJobLine jobLine : sortedMessages) {
                String message = this.getDateFormatted(jobLine.getTimestamp()) + " " + res.getString("msgPlant") + " " + this.retrievePlantCodeFromCache(jobLine.getAbsLogProcessJobPart().getID()) + " "
                        + this.getPriority(jobLine.getPriority()) + " " + jobLine.getMessage();
                messageList.add(message);
            }
            if (resultMessageList != null && !resultMessageList.isEmpty()) {
                // Result messages come after the job-log lines, and they are added again on every
                // call while the list is non-empty.
                messageList.addAll(resultMessageList);
            }
            messageList.stream().forEach(progress::setMessage);
        } catch (Exception ex) {
            // Any exception is handled here, so run still goes on to its end check.
            ExceptionHandler.handle(ex);
        }
    }
    

}
