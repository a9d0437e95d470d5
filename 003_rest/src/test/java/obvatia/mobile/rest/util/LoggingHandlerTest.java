/*
 * Tests the LoggingHandler aspect. It builds the module's Spring context from WebConfig, whose
 * scan of obvatia.mobile.rest also picks up SampleController, and calls the controllers through
 * MockMvc. Logged requests are read back from the file that the AppServerStandIn's
 * IScanApiMgr.logRequest handler appends to, one tab-separated line per call. AppClient and
 * ServletInitParams are singletons, so setUp points AppClient at a fresh server and turns database
 * logging on again for each test.
 */
package obvatia.mobile.rest.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import obvatia.bl.webservices.rest.RestApiStatusCode;
import obvatia.exceptions.RestValidationException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.mobile.rest.AppClient;
import obvatia.mobile.rest.config.WebConfig;
import obvatia.mobile.rest.model.ServletInitParams;
import obvatia.stubs.AppServerStandIn;
import obvatia.util.ServerConfiguration;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;

/**
 * The LoggingHandler aspect around the controllers, through the module's own Spring configuration.
 */
public class LoggingHandlerTest {

	@RestController
	public static class SampleController {

		@GetMapping("/sample")
		public String sample(@RequestParam String kind) throws ServerArchipelException {
			if ("fail".equals(kind)) {
				throw new ServerArchipelException("failed");
			}
			if ("invalid".equals(kind)) {
				throw new RestValidationException("invalid", RestApiStatusCode.BAD_REQUEST);
			}
			return "done " + kind;
		}
	}

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private AppServerStandIn server;
	private File requestLog;
	private AnnotationConfigWebApplicationContext context;
	private MockMvc mockMvc;

	@Before
	public void setUp() throws Exception {
		int port;
		// The socket is opened only to learn a free loopback port and is closed before the server
		// binds it.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = socket.getLocalPort();
		}
		requestLog = new File(folder.getRoot(), "requests.log");
		Properties data = AppServerStandIn.loadData("../stubs/appserver-data.properties");
		data.setProperty("requestLog", requestLog.getPath());
		server = new AppServerStandIn(port, data);
		server.start();
		// AppClient's server list names only this server.
		AppClient.getInstance().setAvailableServerConfigurations(Collections.singletonList(new ServerConfiguration("127.0.0.1", String.valueOf(port))));
		ServletInitParams.getInstance().setDbLogging(true);

		MockServletContext servletContext = new MockServletContext();
		servletContext.setAttribute("communication_with_ABS_server_is_ok", Boolean.TRUE);
		servletContext.setAttribute("version", "14.0.0");
		// The attributes that MainServlet sets on a real start are set by hand here, and /test
		// reads them back.
		servletContext.setAttribute("invalidVersionFound", "server differs");
		context = new AnnotationConfigWebApplicationContext();
		context.setServletContext(servletContext);
		context.register(WebConfig.class);
		context.refresh();
		mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	@After
	public void tearDown() throws Exception {
		context.close();
		server.stop();
	}

	private List<String> loggedRequests() throws IOException {
		// A missing file means nothing was logged yet, because the server's handler creates the
		// file with its first line.
		return requestLog.exists() ? Files.readAllLines(requestLog.toPath()) : Collections.<String>emptyList();
	}

	@Test
	public void callsAreLoggedWithTheirStatus() throws Exception {
		mockMvc.perform(get("/sample").param("kind", "ok")).andExpect(content().string("done ok"));
		List<String> lines = loggedRequests();
		assertEquals(1, lines.size());
		// The fields checked are 1 the HTTP method, 3 the path, 4 the controller method with its
		// arguments, 5 the status and 6 the answer.
		String[] fields = lines.get(0).split("\t");
		assertEquals("GET", fields[1]);
		assertEquals("/sample", fields[3]);
		assertEquals(SampleController.class.getName() + ".sample(ok)", fields[4]);
		assertEquals("OK", fields[5]);
		assertEquals("done ok", fields[6]);

		for (String kind : new String[] { "fail", "invalid" }) {
			try {
				// MockMvc rethrows an exception that no handler resolves, wrapped in another
				// exception, hence the check of getCause. The validation failure passes that check
				// as well.
				mockMvc.perform(get("/sample").param("kind", kind));
				fail(kind);
			} catch (Exception e) {
				assertTrue(e.getCause() instanceof ServerArchipelException);
			}
		}
		lines = loggedRequests();
		// Failed calls are logged too. The ServerArchipelException is logged as
		// INTERNAL_SERVER_ERROR, and the validation failure is logged with its own BAD_REQUEST.
		assertTrue(lines.get(1), lines.get(1).contains("\tINTERNAL_SERVER_ERROR\t"));
		assertTrue(lines.get(2), lines.get(2).contains("\tBAD_REQUEST\t"));
	}

	@Test
	public void nothingLoggedWithoutDbLoggingNorForTheTestPing() throws Exception {
		// This ping runs while dbLogging is still true, yet the count below shows it was not
		// logged. invalidVersionFound appears only because setUp set it.
		mockMvc.perform(get("/test")).andExpect(content().string(
				"communication_with_ABS_server_is_ok=true\nversion=14.0.0\ninvalidVersionFound=server differs\n"));
		ServletInitParams.getInstance().setDbLogging(false);
		mockMvc.perform(get("/sample").param("kind", "ok")).andExpect(content().string("done ok"));
		assertEquals(0, loggedRequests().size());
		// The call count shows that no logging call reached the server, not just that the file
		// stayed empty.
		assertEquals(0, server.getCallCount("IScanApiMgr.logRequest"));
	}
}
