package obvatia.exceptions;

/**
 * Thrown when the licence does not allow an action.
 */
public class LicenseException extends ServerArchipelException {

	public LicenseException(String message) {
		super(message);
	}
}
