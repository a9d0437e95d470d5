/*
 * Polls a remote callback manager from its own thread and mirrors each fetched update onto a
 * progress listener: process start, cancel, unit and subunit bar counts, messages and end.
 * Construction registers the callback object in the CallbackManagerLocal map. run then repeatedly
 * forwards local cancel or end requests, fetches an update and hands it to synchronizeWithRemote.
 * It stops when keepAlive is cleared, when an update reports the process ended, or after repeated
 * null updates. close lets another thread remove the remote callback, and marks the thread closed
 * so run skips that final work.
 */
package obvatia.callback;

import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSProcessListener;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.ExceptionHandler;
import obvatia.util.IProgressListener;
import obvatia.util.JGenerationProgress;
import obvatia.util.JModalGenerationProgress;

import java.util.ArrayList;

public class CallbackThread extends Thread {

	private transient ABSResourceBundle res = 
		ABSResourceBundle.getBundle("ServerMessages_Res");

	CallbackObject myCallbackObject;
	IProgressListener myProgressListener;
	/**
	 * Loop flag read by run on each pass; volatile so setKeepAlive from another thread is seen,
	 * and cleared by run itself when it gives up on null updates.
	 */
	volatile boolean keepAlive = true;
	/**
	 * Set by close; when true, run skips its own final remove and sync after the loop, so close's
	 * work is not repeated.
	 */
	volatile boolean closed = false;
	/**
	 * Captured at construction and only used in the log entry written when run gives up, so the
	 * log shows where this thread was created.
	 */
	String stackTrace = null;
	/**
	 * Number of messages already appended to the window; sent with each fetch and passed to
	 * getMessages, so only messages past this index are appended.
	 */
	private int previousIdxMessages = 0;
	// holds a single blank entry, appended when the process starts
	ArrayList<String> emptyList = new ArrayList<>();
	/**
	 * When true, run waits on myCallbackObject's monitor instead of sleeping, so a notify on that
	 * object wakes it before the two seconds are up.
	 */
	private boolean notifier;
	private ABSProcessListener absProcessListener;
	/**
	 * Optional remote manager; each remote call uses it when non-null and otherwise falls back to
	 * ProxyAppServer's callback manager.
	 */
	private ICallbackManager callbackManager;

	/**
	 * Shorter constructors chain here with notifier false and no process listener or callback
	 * manager.
	 */
	public CallbackThread(final IProgressListener aProgressListener, final CallbackObject aCallbackObject) {
		this(aProgressListener, aCallbackObject, false);
	}

	public CallbackThread(final IProgressListener aProgressListener, final CallbackObject aCallbackObject,
			final boolean notifier) {
		this(aProgressListener, aCallbackObject, notifier, null);
	}

	public CallbackThread(final IProgressListener aProgressListener, final CallbackObject aCallbackObject,
			final boolean notifier, final ABSProcessListener absProcessListener) {
		this(aProgressListener, aCallbackObject, notifier, absProcessListener, null);
	}

	public CallbackThread(final IProgressListener aProgressListener, final CallbackObject aCallbackObject,
		final boolean notifier, final ABSProcessListener absProcessListener,
		final ICallbackManager callbackManager) {
		this.callbackManager = callbackManager;
		// Must run before the object is used, because run logs this text if it gives up.
		stackTrace = ABSStringUtils.getPrintStackTrace(-1, -1);
		myCallbackObject = aCallbackObject;

		/**
		 * Register the callback locally
		 */
		CallbackManagerLocal.getInstance().addCallbackObject(aCallbackObject);
		myProgressListener = aProgressListener;
		this.notifier = notifier;
		// Filled once so synchronizeWithRemote can append a single blank line to the window when
		// the process starts.
		emptyList.add(" ");
		this.absProcessListener = absProcessListener;
	}

	/**
	 * Performs one fetch-and-sync pass on the caller's thread, with the same type 99 handling as
	 * run; any exception is shown in a dialog rather than thrown.
	 */
	public void forSynchronize() {
	    try {
		    CallbackObjectUpdate remoteCallbackObjectUpdate = getRemoteCallbackObjectUpdate();
	    	// On an update of type 99, clientReconnected runs first and the update is fetched
	    	// again, so the second fetch uses the possibly reset message index.
	    	if (remoteCallbackObjectUpdate != null && remoteCallbackObjectUpdate.getType() == 99) {
	    		clientReconnected();
	    		remoteCallbackObjectUpdate = getRemoteCallbackObjectUpdate();
	    	}
	        synchronizeWithRemote(remoteCallbackObjectUpdate);
	    } catch (Exception e) {
            ExceptionHandler.handleWithDialog(e, "Unable to generate callback thread");
        }
	}

	/**
	 * Runs in the client, in order to monitor the state of the backend process.
	 * This is a local thread, which will do a remote call every 2 seconds to check
	 * whether a callback label, message or progressbar needs to be updated.<p>
	 * When no update is received, the number of retries is limited to "20",
	 * which takes approximately 40 seconds before the thread gives up.
	 */
	@Override
	public void run() {
	    try {
			int retries = 0;
			CallbackObjectUpdate remoteCallbackObjectUpdate = null;
			// The condition checks the update from the previous pass; on the first pass it is
			// null, so shouldTerminate returns false.
			while (keepAlive && !shouldTerminate(remoteCallbackObjectUpdate)) {
                // Local cancel and end requests are forwarded before fetching, so the next update
                // can already reflect them.
                if (myProgressListener.isProcessCancelled()) {
    				cancelCallbackObject();
                }
                if (myProgressListener.isProcessEnded()) {
                    endCallbackObject();
                }

				remoteCallbackObjectUpdate = getRemoteCallbackObjectUpdate();
		    	if (remoteCallbackObjectUpdate != null && 
		    			remoteCallbackObjectUpdate.getType() == 99) {
		    		clientReconnected();
		    		remoteCallbackObjectUpdate = getRemoteCallbackObjectUpdate();
		    	}
				synchronizeWithRemote(remoteCallbackObjectUpdate);
				if (notifier) {
					synchronized (myCallbackObject) {
						myCallbackObject.wait(2000);
					}
				} else {
					Thread.sleep(2000);
				}
				// retries counts null updates over the whole run and is never reset by a non-null
				// one. For example, the first null update finds retries 0 and raises it to 1, and
				// the twenty-first null update finds retries at 20 and gives up.
				if (remoteCallbackObjectUpdate == null) {
					if (retries == 20) {
						removeCallbackObject();
						ExceptionHandler.addToLog("Unable to fetch remoteCallbackObjectUpdate for object "
								+ myCallbackObject.getIdentifier() + " "
								+ stackTrace);
						keepAlive = false;
					}
					retries++;
				}
			}
			// Ending the loop normally still removes the remote callback and applies the last
			// update, unless close already did both.
			if (!closed) {
				removeCallbackObject();
				synchronizeWithRemote(remoteCallbackObjectUpdate);
			}
	    } catch (Exception e) {
    		ExceptionHandler.handleWithDialog(e, "Unable to generate callback thread");
        } finally {
            // Runs even after an exception, so the local registration made in the constructor is
            // dropped and any process listener is unregistered.
            CallbackManagerLocal.getInstance().removeCallbackObject(
            	myCallbackObject.getIdentifier());
            if (absProcessListener != null) {
            	absProcessListener.unregisterProcessListener();
            }
        }
	}

	private void cancelCallbackObject() {
        if (callbackManager != null) {
        	callbackManager.cancelCallbackObject(myCallbackObject.getIdentifier());
        } else {
        	ProxyAppServer.getInstance().getCallbackManager().cancelCallbackObject(
				myCallbackObject.getIdentifier());
        }
	}

	/**
	 * Reset the message counter.
	 */
	private void clientReconnected() {
		/**
		 * Reprocess, so the message counter has to be reset
		 */
		if (isReinvokedOnApplicationServer()) {
			// A rerun process produces its messages from the start again, so the index goes back
			// to 0; a resumed process keeps the current index.
			previousIdxMessages = 0;
		}
		// Only the two progress window types get the reconnect message and have the reconnected
		// flag cleared.
		if (myProgressListener instanceof JGenerationProgress 
				|| myProgressListener instanceof JModalGenerationProgress) {
			/**
			 * Add information message, so the user may know what happened.
			 */
			myProgressListener.appendMessagesToWindow(getReconnectMessages());
			myCallbackObject.setReconnected(false);
		}
	}

	/**
	 * Whether the process is run again rather than resumed after a reconnect.
	 *
	 * @return boolean
	 */
	private boolean isReinvokedOnApplicationServer() {
		// True when the processing method is not resumable or the process restarted on another
		// application server; this picks both the index reset and the retry or resume wording.
		return (!myCallbackObject.isResumableProcessingMethod() 
				|| myCallbackObject.isReStartedOnAnotherApplicationServer());
	}

	/**
	 * Add a reconnect message to the window, so the user may be aware
	 * of a reprocess or a resume of his process.
	 */
	private ArrayList<String> getReconnectMessages() {
		ArrayList<String> messageList = new ArrayList<String>();
		// Text begins with a caret and newline and ends with a newline, and includes the current
		// server name and port from ProxyAppServer.
		String msg = "^\n"
			+ res.getString("msgReconnectedTo") 
			+ " "
			+ ProxyAppServer.getInstance().getServerName()
			+ ":"
			+ ProxyAppServer.getInstance().getApplicationServerPort()
			+ ". "
			+ (isReinvokedOnApplicationServer()
					? res.getString("msgRetryingOperation") 
					: res.getString("msgResumingOperation"))
			+ "\n";
		messageList.add(msg);
		return messageList;
	}

	private void endCallbackObject() {
		if (callbackManager != null) {
			callbackManager.endCallbackObject(myCallbackObject.getIdentifier());
		} else {
			ProxyAppServer.getInstance().getCallbackManager().endCallbackObject(
					myCallbackObject.getIdentifier());
		}
	}

	private CallbackObjectUpdate getRemoteCallbackObjectUpdate() {
		if (callbackManager != null) {
			return callbackManager.getCallbackObjectUpdate(myCallbackObject.getIdentifier(), previousIdxMessages, myCallbackObject.isReconnected());
		} else {
			return ProxyAppServer.getInstance().getCallbackManager().getCallbackObjectUpdate(
				myCallbackObject.getIdentifier(), previousIdxMessages, myCallbackObject.isReconnected());
		}
	}


	private void removeCallbackObject() {
		if (callbackManager != null) {
			callbackManager.removeCallbackObject(myCallbackObject.getIdentifier());
		} else {
			ProxyAppServer.getInstance().getCallbackManager().removeCallbackObject(
				myCallbackObject.getIdentifier());
		}
	}

	/**
	 * A null update never ends the loop; only an update whose process has ended does.
	 */
	private boolean shouldTerminate(final CallbackObjectUpdate callbackObjectUpdate) {
		if (callbackObjectUpdate == null) {
			return false;
		}
		return callbackObjectUpdate.isProcessEnded();
	}

	private void synchronizeWithRemote(final CallbackObjectUpdate remoteCallbackObjectUpdate) {
		// A null update changes nothing, which is why run and close can pass fetch results
		// straight in.
		if (remoteCallbackObjectUpdate == null) {
			return;
		}
		// Each transition is applied only when the listener is not already in that state, so
		// repeated updates with the same flags have no further effect.
		if (remoteCallbackObjectUpdate.isProcessStarted() && !myProgressListener.isProcessStarted()) {
			if (myProgressListener instanceof JGenerationProgress
					|| myProgressListener instanceof JModalGenerationProgress
			) {
				myProgressListener.appendMessagesToWindow(emptyList);
			}
			myProgressListener.startProcess();
		}
		if (remoteCallbackObjectUpdate.isProcessCancelled() && !myProgressListener.isProcessCancelled()) {
			myProgressListener.endProcess();
		}
		// Bar values and messages are applied only while the listener has not ended; once ended,
		// later updates only leave it unchanged.
		if (!myProgressListener.isProcessEnded()) {
			myProgressListener.setNoOfUnitsBar(remoteCallbackObjectUpdate.getNoOfUnitsBar());
			myProgressListener.setNoOfSubunitsBar(remoteCallbackObjectUpdate.getNoOfSubunitsBar());
			myProgressListener.setCurrentNoOfUnitsBar(remoteCallbackObjectUpdate.getCurrentNoOfUnitsBar());
			myProgressListener.setCurrentNoOfSubunitsBar(remoteCallbackObjectUpdate.getCurrentNoOfSubunitsBar());
			// only progress windows show the messages
			if (myProgressListener instanceof JGenerationProgress
					|| myProgressListener instanceof JModalGenerationProgress
			) {
				myProgressListener.appendMessagesToWindow(remoteCallbackObjectUpdate
					.getMessages(previousIdxMessages));
				// The index advances by the number of messages just appended. For example, with
				// index 0 and three new messages it becomes 3, and the next fetch asks from 3.
				previousIdxMessages += remoteCallbackObjectUpdate.getMessages(
					previousIdxMessages).size();
			}
		}
		// Processed objects are set before endProcess, so the listener has them when it ends.
		if (remoteCallbackObjectUpdate.isProcessEnded() && !myProgressListener.isProcessEnded()) {
			myProgressListener.setProcessedObjects(remoteCallbackObjectUpdate.getProcessedObjects());
			myProgressListener.endProcess();
		}
	}

	public boolean isKeepAlive() {
		return keepAlive;
	}

	public void setKeepAlive(final boolean keepAlive) {
		this.keepAlive = keepAlive;
	}

	/**
	 * Method that needs to be called from other threads in order to close this thread 
	 * and notify the remote object that no callbacks are needed anymore.
	 */
	public void close() {
		// Set before the remote calls, so run skips its duplicate cleanup even if the calls below
		// fail; failures are only logged.
		closed = true;
		try {
			removeCallbackObject();
			synchronizeWithRemote(getRemoteCallbackObjectUpdate());
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, "");
		}
	}


}
