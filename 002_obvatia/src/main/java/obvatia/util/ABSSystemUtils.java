package obvatia.util;

import obvatia.bl.session.UserSession;
import obvatia.callback.ICallbackManager;
import obvatia.proxy.IRemoteBridgeClientInvoker;
import obvatia.proxy.RemoteBridgeProxy;
import obvatia.proxy.RemoteInvocation;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ABSSystemUtils {

	public static final String DEFAULT_NS_PORT = "1099";

	private ABSSystemUtils() {
	}

	/**
	 * Creates a proxy of a manager interface whose calls are sent to the application server
	 * through the invoker, with the session's UUID when a session is given.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getProxy(Class<T> proxiedClass, IRemoteBridgeClientInvoker invoker, UserSession session) {
		String sessionUUID = session == null ? null : session.getSessionUUID();
		return (T) Proxy.newProxyInstance(proxiedClass.getClassLoader(), new Class<?>[] { proxiedClass },
				new RemoteBridgeProxy(proxiedClass, invoker, sessionUUID, null));
	}

	/**
	 * Parses the naming servers: a list of "host:port" or "host" separated by commas or
	 * semicolons; a server without a port gets nsPort, or the default port.
	 */
	public static ArrayList<ServerConfiguration> parseAvailableServers(String nsServer, String nsPort) {
		ArrayList<ServerConfiguration> servers = new ArrayList<ServerConfiguration>();
		if (nsServer == null) {
			return servers;
		}
		String defaultPort = nsPort == null || nsPort.trim().isEmpty() ? DEFAULT_NS_PORT : nsPort.trim();
		for (String server : nsServer.split("[,;]")) {
			server = server.trim();
			if (server.isEmpty()) {
				continue;
			}
			int colon = server.lastIndexOf(':');
			if (colon > 0) {
				servers.add(new ServerConfiguration(server.substring(0, colon), server.substring(colon + 1)));
			} else {
				servers.add(new ServerConfiguration(server, defaultPort));
			}
		}
		return servers;
	}

	/**
	 * Whether the invocation follows a server process that a client can resume after a
	 * reconnect: the calls of the callback manager.
	 */
	public static boolean isResumableProcessingMethod(RemoteInvocation invocation) {
		return ICallbackManager.class.equals(invocation.getTargetInterface());
	}

	/**
	 * Ends the process whose log the progress panel shows.
	 */
	public static void endProcessLog(JGenerationProgress progress) {
		progress.endProcess();
	}

	/**
	 * Shuts the executor service down: the tasks it runs may end within the timeout, then
	 * they are interrupted.
	 */
	public static void shutdownAndAwaitTerminationExecutorService(ExecutorService executorService, long timeoutMillis) {
		executorService.shutdown();
		try {
			if (!executorService.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) {
				executorService.shutdownNow();
			}
		} catch (InterruptedException e) {
			executorService.shutdownNow();
			Thread.currentThread().interrupt();
		}
	}
}
