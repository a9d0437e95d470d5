package obvatia.proxy;

/**
 * Thrown when no application server of the configured list can be connected.
 */
public class AppServerNotFoundException extends Exception {

	public AppServerNotFoundException(String message) {
		super(message);
	}
}
