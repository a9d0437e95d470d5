package obvatia.callback;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The state of a process on the application server as its client gets it: started, cancelled,
 * ended, its progress bars and its messages. The type 99 answers the first call after a
 * reconnect of the client.
 */
public class CallbackObjectUpdate implements Serializable {

	private int type;
	private boolean processStarted;
	private boolean processCancelled;
	private boolean processEnded;
	private int noOfUnitsBar;
	private int noOfSubunitsBar;
	private int currentNoOfUnitsBar;
	private int currentNoOfSubunitsBar;
	private ArrayList<String> messages = new ArrayList<String>();
	private ArrayList<Object> processedObjects;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isProcessStarted() {
		return processStarted;
	}

	public void setProcessStarted(boolean processStarted) {
		this.processStarted = processStarted;
	}

	public boolean isProcessCancelled() {
		return processCancelled;
	}

	public void setProcessCancelled(boolean processCancelled) {
		this.processCancelled = processCancelled;
	}

	public boolean isProcessEnded() {
		return processEnded;
	}

	public void setProcessEnded(boolean processEnded) {
		this.processEnded = processEnded;
	}

	public int getNoOfUnitsBar() {
		return noOfUnitsBar;
	}

	public void setNoOfUnitsBar(int noOfUnitsBar) {
		this.noOfUnitsBar = noOfUnitsBar;
	}

	public int getNoOfSubunitsBar() {
		return noOfSubunitsBar;
	}

	public void setNoOfSubunitsBar(int noOfSubunitsBar) {
		this.noOfSubunitsBar = noOfSubunitsBar;
	}

	public int getCurrentNoOfUnitsBar() {
		return currentNoOfUnitsBar;
	}

	public void setCurrentNoOfUnitsBar(int currentNoOfUnitsBar) {
		this.currentNoOfUnitsBar = currentNoOfUnitsBar;
	}

	public int getCurrentNoOfSubunitsBar() {
		return currentNoOfSubunitsBar;
	}

	public void setCurrentNoOfSubunitsBar(int currentNoOfSubunitsBar) {
		this.currentNoOfSubunitsBar = currentNoOfSubunitsBar;
	}

	/**
	 * @return the messages from the index on: those the client does not have yet
	 */
	public ArrayList<String> getMessages(int fromIndex) {
		return new ArrayList<String>(messages.subList(Math.min(fromIndex, messages.size()), messages.size()));
	}

	/**
	 * @param messages all the messages of the process so far
	 */
	public void setMessages(ArrayList<String> messages) {
		this.messages = messages;
	}

	public ArrayList<Object> getProcessedObjects() {
		return processedObjects;
	}

	public void setProcessedObjects(ArrayList<Object> processedObjects) {
		this.processedObjects = processedObjects;
	}
}
