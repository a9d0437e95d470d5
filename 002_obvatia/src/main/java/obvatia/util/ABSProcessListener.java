package obvatia.util;

/**
 * Listens to a process that runs on the application server.
 */
public interface ABSProcessListener {

	/**
	 * Stops listening: the process is over.
	 */
	void unregisterProcessListener();
}
