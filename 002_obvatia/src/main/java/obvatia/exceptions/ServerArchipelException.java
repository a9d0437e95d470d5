package obvatia.exceptions;

/**
 * Exception thrown by the application server's business logic. It keeps the original
 * message as the server gave it beside the message shown to the user.
 */
public class ServerArchipelException extends Exception {

	private String originalMessage;

	public ServerArchipelException(String message) {
		this(message, message);
	}

	public ServerArchipelException(String message, String originalMessage) {
		super(message);
		this.originalMessage = originalMessage;
	}

	public String getOriginalMessage() {
		return originalMessage;
	}
}
