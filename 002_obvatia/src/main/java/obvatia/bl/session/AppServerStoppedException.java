package obvatia.bl.session;

/**
 * Thrown by the application server when it is stopping.
 */
public class AppServerStoppedException extends Exception {

	public AppServerStoppedException(String message) {
		super(message);
	}
}
