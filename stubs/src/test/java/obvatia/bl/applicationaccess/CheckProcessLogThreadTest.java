package obvatia.bl.applicationaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.StandInTestSupport;
import obvatia.proxy.TestAppClient;
import obvatia.util.JGenerationProgress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;

public class CheckProcessLogThreadTest extends StandInTestSupport {

	static class Progress extends JGenerationProgress {
		final List<String> messages = new ArrayList<String>();

		@Override
		public void setMessage(String message) {
			messages.add(message);
		}
	}

	@Test
	public void newJobLinesReachTheProgressPanelWithDatePlantAndPriority() throws Exception {
		new ProxyAppServer(new TestAppClient(port), true).loginABSWeb("admin", "secret", "11", 0);
		Progress progress = new Progress();
		ExecutorService executor = Executors.newSingleThreadExecutor();
		CheckProcessLogThread thread = new CheckProcessLogThread(progress, Collections.singletonMap(1L, "01"), 1, executor, "PRODUCTCONVERSION");

		// the lines of user 1 in this process, not those of user 2
		thread.synchonizeMessages();
		assertEquals(Arrays.asList("01-04-2026 08:00:00 Plant 01 Message Conversion of product 1001 started",
				"01-04-2026 08:00:05 Plant 01 Warning Size 52 of product 1001 has no stock"), progress.messages);

		// the next run shows only the new line, then the result, and ends the process log
		progress.messages.clear();
		server.getData().setProperty("processJobLine.4", "7;1;PRODUCTCONVERSION;4;2026-04-01 08:02:00;java.lang.IllegalStateException");
		thread.setResultMessageList(Arrays.asList("2 products converted"));
		thread.run();
		assertEquals(Arrays.asList("01-04-2026 08:02:00 Plant 01 Stack trace java.lang.IllegalStateException", "2 products converted"),
				progress.messages);
		assertTrue(progress.isProcessEnded() && executor.isShutdown());
		assertEquals(1, server.getCallCount("IApplicationAccessMgr.getPlantIdFromProcessJob"));

		// a new thread starts after the lines the user already got
		progress.messages.clear();
		new CheckProcessLogThread(progress, Collections.singletonMap(1L, "01"), 1, executor, "PRODUCTCONVERSION").synchonizeMessages();
		assertEquals(Collections.emptyList(), progress.messages);
	}
}
