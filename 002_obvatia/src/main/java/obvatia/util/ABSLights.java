package obvatia.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * The signal light of a scanning station: a light tower that takes command lines over the
 * network. Its settings are in ABSLights.properties in the bin folder:
 * <ul>
 * <li>SignalLightHost, SignalLightPort: where the light tower listens;</li>
 * <li>ScanAcceptedOn, ScanRejectedOn: the command line sent on each event.</li>
 * </ul>
 * Without the settings file, a host or an event's command, nothing is sent.
 */
public class ABSLights {

	private static final Logger log = Logger.getLogger(ABSLights.class);

	public static final String SETTINGS_FILE = "ABSLights.properties";

	private static final int CONNECT_TIMEOUT = 1000;

	private static ABSLights instance = null;

	private final String binFolder;
	private final Properties settings = new Properties();
	private boolean showError;

	private ABSLights(String binFolder) {
		this.binFolder = binFolder;
		File file = new File(binFolder, SETTINGS_FILE);
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				settings.load(in);
			} catch (IOException e) {
				ExceptionHandler.handleWithLogOnly(e, "Cannot read the signal light settings " + file);
			}
		}
	}

	/**
	 * @param binFolder the folder that holds the settings
	 * @param showError whether a failure to reach the light is shown to the user, rather than only logged
	 * @return the signal light of the settings of the folder
	 */
	public static synchronized ABSLights getInstance(String binFolder, boolean showError) {
		if (instance == null || !instance.binFolder.equals(binFolder)) {
			instance = new ABSLights(binFolder);
		}
		instance.showError = showError;
		return instance;
	}

	/**
	 * Signals a scan that was accepted.
	 */
	public void sendEventSignalLightScanAcceptedOn() {
		send("ScanAcceptedOn");
	}

	/**
	 * Signals a scan that was rejected.
	 */
	public void sendEventSignalLightScanRejectedOn() {
		send("ScanRejectedOn");
	}

	private void send(String event) {
		String host = settings.getProperty("SignalLightHost");
		String command = settings.getProperty(event);
		if (host == null || command == null) {
			return;
		}
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(host.trim(), Integer.parseInt(settings.getProperty("SignalLightPort", "").trim())),
					CONNECT_TIMEOUT);
			OutputStream out = socket.getOutputStream();
			out.write((command + "\r\n").getBytes(StandardCharsets.US_ASCII));
			out.flush();
			log.debug("Signal light " + event + ": " + command);
		} catch (IOException | NumberFormatException e) {
			String message = "Cannot send " + event + " to the signal light " + host;
			if (showError) {
				ExceptionHandler.handleWithDialog(e, message);
			} else {
				ExceptionHandler.handleWithLogOnly(e, message);
			}
		}
	}
}
