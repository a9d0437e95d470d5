package obvatia.callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the local callback objects, keyed by their identifier.
 * <p>
 * Only one instance exists.
 */
public class CallbackManagerLocal {

	/**
	 * Static, so every caller shares this one map whichever instance it holds.
	 */
	private static Map<String, CallbackObject> callbackObjects = new HashMap<String, CallbackObject>();

	private static CallbackManagerLocal instance = null;
	
	private CallbackManagerLocal() {
		// empty
	}

	public synchronized static CallbackManagerLocal getInstance() {
		if (instance == null) {
			instance = new CallbackManagerLocal();
		}
		return instance;
	}

	/**
	 * Registers a callback object under its identifier.
	 * 
	 * @param callbackObject CallbackObject
	 */
	public synchronized void addCallbackObject(final CallbackObject callbackObject) {
		// A second object with the same identifier replaces the first.
		callbackObjects.put(callbackObject.getIdentifier(), callbackObject);
	}

	public synchronized CallbackObject removeCallbackObject(final String identifier) {
		// Returns null when nothing is registered under the identifier.
		return callbackObjects.remove(identifier);
	}

	/**
	 * Returns all registered callback objects.
	 */
	public Map<String, CallbackObject> getAllCallbackObjects() {
		// Hands out the shared map itself, not a copy, and without taking the lock.
		return callbackObjects;
	}

	/**
	 * Marks all registered callback objects as reconnected.
	 */
	public synchronized void setReconnected() {
		for (Object identifier : callbackObjects.keySet()) {
			CallbackObject cbo = callbackObjects.get(identifier);
			cbo.setReconnected(true);
		}
	}

}
