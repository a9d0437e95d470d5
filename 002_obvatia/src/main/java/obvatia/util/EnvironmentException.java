package obvatia.util;

/**
 * Thrown when a client reconnects to a server of another database environment.
 */
public class EnvironmentException extends Exception {

	public EnvironmentException(String message) {
		super(message);
	}
}
