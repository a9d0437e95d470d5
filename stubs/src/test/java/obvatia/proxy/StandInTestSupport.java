package obvatia.proxy;

import obvatia.stubs.AppServerStandIn;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the application server stand-in on a free port of 127.0.0.1 for each test.
 */
public abstract class StandInTestSupport {

	protected int port;
	protected AppServerStandIn server;

	@Before
	public void startServer() throws Exception {
		port = freePort();
		server = startServer(AppServerStandIn.loadData("appserver-data.properties"));
	}

	@After
	public void stopServer() throws Exception {
		if (server != null) {
			server.stop();
		}
	}

	protected AppServerStandIn startServer(Properties data) throws Exception {
		AppServerStandIn standIn = new AppServerStandIn(port, data);
		standIn.start();
		return standIn;
	}

	protected static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}
}
