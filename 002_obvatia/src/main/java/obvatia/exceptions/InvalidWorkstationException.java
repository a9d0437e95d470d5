package obvatia.exceptions;

/**
 * Thrown when the configured workstation is unknown to the application server.
 */
public class InvalidWorkstationException extends ServerArchipelException {

	public InvalidWorkstationException() {
		super("Invalid workstation");
	}
}
