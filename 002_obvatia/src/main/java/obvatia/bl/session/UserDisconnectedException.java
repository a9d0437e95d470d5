package obvatia.bl.session;

/**
 * Thrown by the application server when it does not know the session of a call.
 */
public class UserDisconnectedException extends Exception {

	public UserDisconnectedException(String message) {
		super(message);
	}
}
