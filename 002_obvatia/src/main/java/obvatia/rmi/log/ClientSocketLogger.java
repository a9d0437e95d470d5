package obvatia.rmi.log;

import java.io.PrintWriter;

/**
 * Logs the client sockets opened to the application server, while logging is on.
 */
public class ClientSocketLogger {

	private static final ClientSocketLogger instance = new ClientSocketLogger();

	private PrintWriter logWriter;

	private ClientSocketLogger() {
	}

	public static ClientSocketLogger getInstance() {
		return instance;
	}

	/**
	 * Stops logging and closes the log.
	 */
	public synchronized void stopLogging() {
		if (logWriter != null) {
			logWriter.close();
			logWriter = null;
		}
	}
}
