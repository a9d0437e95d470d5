package obvatia.util;

import java.util.ArrayList;

/**
 * Follows the progress of a process: its start and end, its progress bars (units and their
 * subunits) and its messages.
 */
public interface IProgressListener {

	void startProcess();

	/**
	 * Ends the process, whether it finished or was cancelled.
	 */
	void endProcess();

	boolean isProcessStarted();

	boolean isProcessEnded();

	/**
	 * @return whether the user asked to cancel the process
	 */
	boolean isProcessCancelled();

	void setNoOfUnitsBar(int noOfUnits);

	void setNoOfSubunitsBar(int noOfSubunits);

	void setCurrentNoOfUnitsBar(int currentNoOfUnits);

	void setCurrentNoOfSubunitsBar(int currentNoOfSubunits);

	void appendMessagesToWindow(ArrayList<String> messages);

	/**
	 * @param processedObjects the objects the ended process handled
	 */
	void setProcessedObjects(ArrayList<Object> processedObjects);
}
