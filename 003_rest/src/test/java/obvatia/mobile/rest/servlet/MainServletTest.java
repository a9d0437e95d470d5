package obvatia.mobile.rest.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import obvatia.stubs.AppServerStandIn;

import java.io.File;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Properties;

import javax.servlet.UnavailableException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

/**
 * MainServlet's start and stop against the application server stand-in.
 */
public class MainServletTest {

	@Rule
	public TemporaryFolder webApp = new TemporaryFolder();

	private int port;
	private AppServerStandIn server;
	private MockServletContext context;
	/**
	 * JUnit makes a new test instance for each test, so each test gets a fresh servlet. The
	 * version tests call init twice on the same one.
	 */
	private MainServlet servlet = new MainServlet();

	@Before
	public void setUp() throws Exception {
		port = freePort();
		File metaInf = webApp.newFolder("META-INF");
		Files.write(new File(metaInf, "MANIFEST.MF").toPath(), "Manifest-Version: 1.0\nImplementation-Version: 14.0.0.0\n".getBytes());
		// The "file:" base path with a FileSystemResourceLoader makes the context serve META-INF
		// and WEB-INF resources from the temp folder.
		context = new MockServletContext("file:" + webApp.getRoot().getPath(), new FileSystemResourceLoader());
	}

	@After
	public void tearDown() throws Exception {
		if (server != null) {
			server.stop();
		}
	}

	private void startServer(String serverVersion) throws Exception {
		// The data file path is relative to the working directory. Only serverVersion is replaced,
		// so the answers for each version case come from the same data.
		Properties data = AppServerStandIn.loadData("../stubs/appserver-data.properties");
		data.setProperty("serverVersion", serverVersion);
		server = new AppServerStandIn(port, data);
		server.start();
	}

	private void init(String stationNumber, String debugMode) throws Exception {
		init(stationNumber, debugMode, "false");
	}

	private void init(String stationNumber, String debugMode, String noRevision) throws Exception {
		MockServletConfig config = new MockServletConfig(context, "MainServlet");
		config.addInitParameter("nsServer", "127.0.0.1:" + port);
		config.addInitParameter("nsPort", "");
		config.addInitParameter("stationNumber", stationNumber);
		config.addInitParameter("dbLogging", "true");
		config.addInitParameter("NOREVISION", noRevision);
		config.addInitParameter("DEBUGMODE", debugMode);
		servlet.init(config);
	}

	@Test
	public void initConnectsAndWritesTheHealthCheck() throws Exception {
		startServer("14.0.0.0");
		init("10", "false");
		assertEquals(0, servlet.getState());
		assertEquals(Boolean.TRUE, context.getAttribute("communication_with_ABS_server_is_ok"));
		// version holds the major, minor and micro parts of the manifest version, and versionFull
		// holds all four.
		assertEquals("14.0.0", context.getAttribute("version"));
		assertEquals("14.0.0.0", context.getAttribute("versionFull"));
		assertNull(context.getAttribute("invalidVersionFound"));
		String healthCheck = new String(Files.readAllBytes(new File(webApp.getRoot(), "logs/ABSHealthCheckMobileRestServices.log").toPath()));
		// The health check log lands under logs/ in the web app root. It names the server address
		// with OK, and the workstation number with the module name.
		assertTrue(healthCheck, healthCheck.contains("127.0.0.1:" + port + " : OK"));
		assertTrue(healthCheck, healthCheck.contains("Workstation: 10 Mobile REST web module"));
		servlet.destroy();
	}

	@Test
	public void startRefusedWithoutServerOrWithUnknownWorkstation() throws Exception {
		try {
			init("10", "false");
			fail("no server");
		} catch (UnavailableException e) {
			// With no server listening, init throws UnavailableException and sets the
			// communication attribute to false.
			assertEquals(2, servlet.getState());
			assertEquals(Boolean.FALSE, context.getAttribute("communication_with_ABS_server_is_ok"));
		}
		startServer("14.0.0.0");
		try {
			// Workstation 99 is unknown to the server's data, so the lookup fails and init refuses
			// with this message.
			init("99", "false");
			fail("unknown workstation");
		} catch (UnavailableException e) {
			assertEquals("Invalid workstation code found!", e.getMessage());
		}
	}

	@Test
	public void versionMismatchIsKeptUnlessInDebugMode() throws Exception {
		startServer("14.1.0.0");
		init("10", "true");
		assertNull(context.getAttribute("invalidVersionFound"));
		init("10", "false");
		assertEquals(0, servlet.getState());
		String differences = (String) context.getAttribute("invalidVersionFound");
		assertTrue(differences, differences.contains("MOBILERESTSERVICES version 14.0.0.0 differs from ABSSolute server version 14.1.0.0"));
	}

	@Test
	public void noRevisionComparesMajorMinorMicroOnly() throws Exception {
		startServer("14.0.0.7");
		init("10", "false", "true");
		assertNull(context.getAttribute("invalidVersionFound"));
		init("10", "false", "false");
		assertTrue(((String) context.getAttribute("invalidVersionFound")).contains("differs from ABSSolute server version 14.0.0.7"));
	}

	@Test
	public void destroyStopsTheSnmpAgent() throws Exception {
		int snmpPort = freePort();
		File webInf = webApp.newFolder("WEB-INF");
		// These agent settings make init bind the NMS address port. The target address gets
		// another free port so it cannot collide with it.
		Files.write(new File(webInf, "AbsSnmpAgentSettings.properties").toPath(), ("SNMPAGENTTIMERPERIOD=100\nSNMPVERSION=V2C\n"
				+ "NMSADDRESS=127.0.0.1/" + snmpPort + "\nTARGETADDRESS=127.0.0.1/" + freePort() + "\n").getBytes());
		startServer("14.0.0.0");
		init("10", "false");
		// Binding the NMS port must fail while the agent holds it.
		try (DatagramSocket socket = new DatagramSocket(snmpPort, InetAddress.getLoopbackAddress())) {
			fail("the agent listens");
		} catch (IOException e) {
			// the agent has the port
		}
		servlet.destroy();
		// After destroy the port must bind again. If the agent still held it, this line would
		// throw and fail the test.
		new DatagramSocket(snmpPort, InetAddress.getLoopbackAddress()).close();
	}

	private static int freePort() throws IOException {
		// The system picks a free loopback port. The socket is closed on return so that the caller
		// can bind that port.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}
}
