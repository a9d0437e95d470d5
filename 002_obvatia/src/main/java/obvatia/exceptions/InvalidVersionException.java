package obvatia.exceptions;

/**
 * Thrown when the versions of a client and of the application server do not match.
 * The message lists the differences.
 */
public class InvalidVersionException extends ServerArchipelException {

	public InvalidVersionException(String message) {
		super(message);
	}
}
