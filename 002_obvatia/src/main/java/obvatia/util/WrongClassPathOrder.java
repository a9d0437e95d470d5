package obvatia.util;

/**
 * Thrown when the client's libraries are loaded in the wrong order.
 */
public class WrongClassPathOrder extends Exception {

	public WrongClassPathOrder(String message) {
		super(message);
	}
}
