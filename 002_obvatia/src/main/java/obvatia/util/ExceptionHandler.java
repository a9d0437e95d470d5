package obvatia.util;

import java.awt.GraphicsEnvironment;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Traps the exceptions of a client: writes them to its error log and, in the desktop
 * working mode, shows them to the user.
 */
public class ExceptionHandler {

	private static final Logger log = Logger.getLogger(ExceptionHandler.class);

	/** Desktop client: exceptions are shown in a dialog */
	public static final int WORKING_MODE_DESKTOP = 0;
	/** Server or web module: exceptions are only logged */
	public static final int WORKING_MODE_SERVER = 1;

	private static String errorLog;

	private static int workingMode = WORKING_MODE_DESKTOP;

	private ExceptionHandler() {
	}

	/**
	 * Sets the error log file: folder + name + ".log".
	 *
	 * @param append whether an existing log is continued rather than started anew
	 */
	public static synchronized void setLogFileName(String folder, String name, boolean append) {
		errorLog = folder + name + ".log";
		if (!append) {
			try (PrintWriter out = new PrintWriter(new FileWriter(errorLog, false))) {
				out.println(new Date() + " Log started");
			} catch (IOException e) {
				log.error("Cannot write the error log " + errorLog, e);
			}
		}
	}

	public static String getErrorLog() {
		return errorLog;
	}

	public static void setWorkingMode(int mode) {
		workingMode = mode;
	}

	public static void handle(Exception ex) {
		handleWithDialog(ex, "");
	}

	/**
	 * Logs the exception and, in the desktop working mode, shows it.
	 */
	public static void handleWithDialog(Exception ex, String message) {
		handleWithLogOnly(ex, message);
		if (workingMode == WORKING_MODE_DESKTOP && !GraphicsEnvironment.isHeadless()) {
			JOptionPane.showMessageDialog(null, message + "\n" + ex.getMessage(), "ABSSolute", JOptionPane.ERROR_MESSAGE);
		}
	}

	public static void handleWithLogOnly(Exception ex, String message) {
		log.error(message, ex);
		StringWriter stackTrace = new StringWriter();
		ex.printStackTrace(new PrintWriter(stackTrace));
		addToLog(message + " " + stackTrace);
	}

	/**
	 * Appends a line to the error log.
	 */
	public static synchronized void addToLog(String message) {
		if (errorLog == null) {
			return;
		}
		try (PrintWriter out = new PrintWriter(new FileWriter(errorLog, true))) {
			out.println(new Date() + " " + message);
		} catch (IOException e) {
			log.error("Cannot write the error log " + errorLog, e);
		}
	}
}
