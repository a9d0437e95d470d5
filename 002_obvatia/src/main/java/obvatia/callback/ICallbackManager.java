package obvatia.callback;

/**
 * The application server's side of the callbacks: the state of the processes it runs for the
 * clients, each known by the identifier of its callback object.
 */
public interface ICallbackManager {

	/**
	 * @param previousIdxMessages the number of messages the client already has
	 * @param reconnected whether the client reconnected since its last call
	 * @return the state of the process, or null when the server does not know it
	 */
	CallbackObjectUpdate getCallbackObjectUpdate(String identifier, int previousIdxMessages, boolean reconnected);

	/**
	 * Asks the process to stop.
	 */
	void cancelCallbackObject(String identifier);

	/**
	 * Tells the server that the client ended the process.
	 */
	void endCallbackObject(String identifier);

	/**
	 * Tells the server that the client does not follow the process any more.
	 */
	void removeCallbackObject(String identifier);
}
