package obvatia.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.StandInTestSupport;
import obvatia.proxy.TestAppClient;
import obvatia.util.JGenerationProgress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

public class CallbackThreadTest extends StandInTestSupport {

	/** The server's side: answers the queued updates, then null */
	static class Manager implements ICallbackManager {
		final LinkedList<CallbackObjectUpdate> updates = new LinkedList<CallbackObjectUpdate>();
		final List<String> calls = new ArrayList<String>();

		public synchronized CallbackObjectUpdate getCallbackObjectUpdate(String id, int previousIdxMessages, boolean reconnected) {
			calls.add("get " + previousIdxMessages + " " + reconnected);
			return updates.poll();
		}

		public synchronized void cancelCallbackObject(String id) {
			calls.add("cancel");
		}

		public synchronized void endCallbackObject(String id) {
			calls.add("end");
		}

		public synchronized void removeCallbackObject(String id) {
			calls.add("remove");
		}
	}

	static class Progress extends JGenerationProgress {
		final List<String> messages = new ArrayList<String>();
		boolean cancelled;

		@Override
		public void appendMessagesToWindow(ArrayList<String> newMessages) {
			messages.addAll(newMessages);
		}

		@Override
		public boolean isProcessCancelled() {
			return cancelled;
		}
	}

	static CallbackObjectUpdate update(int type, boolean ended, String... messages) {
		CallbackObjectUpdate update = new CallbackObjectUpdate();
		update.setType(type);
		update.setProcessStarted(true);
		update.setProcessEnded(ended);
		update.setNoOfUnitsBar(10);
		update.setCurrentNoOfUnitsBar(ended ? 10 : 3);
		update.setMessages(new ArrayList<String>(Arrays.asList(messages)));
		return update;
	}

	/** Runs the thread to its end; the server side wakes it up rather than letting it wait 2 s a poll */
	static void runToEnd(CallbackThread thread, CallbackObject callbackObject) throws InterruptedException {
		thread.start();
		while (thread.isAlive()) {
			synchronized (callbackObject) {
				callbackObject.notifyAll();
			}
			thread.join(5);
		}
	}

	@Test
	public void progressAndMessagesReachTheListenerUntilTheProcessEnds() throws Exception {
		Manager manager = new Manager();
		manager.updates.add(update(0, false, "Invoice 1 printed"));
		CallbackObjectUpdate last = update(0, true, "Invoice 1 printed", "Invoice 2 printed");
		last.setProcessedObjects(new ArrayList<Object>(Arrays.asList(1L, 2L)));
		manager.updates.add(last);
		Progress progress = new Progress();
		CallbackObject callbackObject = new CallbackObject("print-1");
		boolean[] unregistered = { false };
		runToEnd(new CallbackThread(progress, callbackObject, true, () -> unregistered[0] = true, manager), callbackObject);

		assertTrue(progress.isProcessStarted() && progress.isProcessEnded());
		assertEquals(Arrays.asList(" ", "Invoice 1 printed", "Invoice 2 printed"), progress.messages);
		assertEquals(Arrays.asList("get 0 false", "get 1 false", "remove"), manager.calls);
		assertTrue(unregistered[0]);
		assertNull(CallbackManagerLocal.getInstance().getAllCallbackObjects().get("print-1"));
	}

	@Test
	public void cancelAndEndArePassedOnAndTheThreadGivesUpAfterItsEmptyPolls() throws Exception {
		Manager manager = new Manager();
		Progress progress = new Progress();
		progress.cancelled = true;
		progress.endProcess();
		CallbackObject callbackObject = new CallbackObject("print-2");
		runToEnd(new CallbackThread(progress, callbackObject, true, null, manager), callbackObject);

		// 21 empty polls, each after passing the cancel and the end on, then it gives up
		assertEquals(21 * 3 + 2, manager.calls.size());
		assertEquals(Arrays.asList("cancel", "end", "get 0 false"), manager.calls.subList(0, 3));
		assertEquals(Arrays.asList("remove", "remove"), manager.calls.subList(63, 65));
		assertFalse(progress.isProcessStarted());
	}

	@Test
	public void aReconnectUpdateAppendsTheReconnectMessage() throws Exception {
		new ProxyAppServer(new TestAppClient(port), true);
		for (boolean resumable : new boolean[] { false, true }) {
			Manager manager = new Manager();
			manager.updates.add(update(0, false, "Step 1"));
			manager.updates.add(update(99, false));
			// run again, the process starts its messages anew; resumed, it goes on with them
			manager.updates.add(resumable ? update(0, true, "Step 1", "Step 2") : update(0, true, "Step 1 again"));
			Progress progress = new Progress();
			CallbackObject callbackObject = new CallbackObject("print-3");
			callbackObject.setResumableProcessingMethod(resumable);
			runToEnd(new CallbackThread(progress, callbackObject, true, null, manager), callbackObject);

			String reconnect = "^\nReconnected to 127.0.0.1:" + port + ". "
					+ (resumable ? "The operation is resumed." : "The operation is run again.") + "\n";
			assertEquals(Arrays.asList(" ", "Step 1", reconnect, resumable ? "Step 2" : "Step 1 again"), progress.messages);
			assertEquals(resumable ? "get 1 false" : "get 0 false", manager.calls.get(2));
		}
	}
}
