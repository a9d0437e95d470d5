package obvatia.callback;

import java.io.Serializable;

/**
 * Follows a process that runs on the application server.
 */
public class CallbackObject implements Serializable {

	private String identifier;
	private boolean reconnected;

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
}
