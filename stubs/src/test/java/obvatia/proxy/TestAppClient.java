package obvatia.proxy;

import obvatia.util.ServerConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The application client of the tests: connects to the given servers and keeps what it is told.
 */
public class TestAppClient implements IAppClient {

	private final List<ServerConfiguration> servers = new ArrayList<ServerConfiguration>();
	public final List<Exception> exceptions = new ArrayList<Exception>();

	public TestAppClient(int... ports) {
		for (int port : ports) {
			servers.add(new ServerConfiguration("127.0.0.1", String.valueOf(port)));
		}
	}

	public List<ServerConfiguration> getAvailableServerConfigurations() {
		return servers;
	}

	public void fillAndCheckVersion() {
	}

	public void addToLog(String message) {
	}

	public void handleException(Exception ex, boolean logOnly, boolean rethrow) {
		exceptions.add(ex);
	}

	public void handleWithLogOnly(Exception ex, String message) {
		exceptions.add(ex);
	}

	public String getClientVersion() {
		return "14.0.0";
	}
}
