package obvatia.callback;

import java.io.Serializable;

/**
 * Follows a process that runs on the application server.
 */
public class CallbackObject implements Serializable {

	private String identifier;
	private boolean reconnected;
	private boolean resumableProcessingMethod;
	private boolean reStartedOnAnotherApplicationServer;

	public CallbackObject(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	public boolean isReconnected() {
		return reconnected;
	}

	public void setReconnected(boolean reconnected) {
		this.reconnected = reconnected;
	}

	/**
	 * @return whether the process goes on where it was after a reconnect, rather than being run again
	 */
	public boolean isResumableProcessingMethod() {
		return resumableProcessingMethod;
	}

	public void setResumableProcessingMethod(boolean resumableProcessingMethod) {
		this.resumableProcessingMethod = resumableProcessingMethod;
	}

	/**
	 * @return whether the process was started again on another application server
	 */
	public boolean isReStartedOnAnotherApplicationServer() {
		return reStartedOnAnotherApplicationServer;
	}

	public void setReStartedOnAnotherApplicationServer(boolean reStartedOnAnotherApplicationServer) {
		this.reStartedOnAnotherApplicationServer = reStartedOnAnotherApplicationServer;
	}
}
