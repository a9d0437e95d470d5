package obvatia.bl.session;

/**
 * Thrown when the session cannot be changed because it is locked.
 */
public class SessionLockedException extends Exception {

	public SessionLockedException(String message) {
		super(message);
	}
}
