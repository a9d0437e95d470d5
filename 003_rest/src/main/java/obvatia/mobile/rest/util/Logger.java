package obvatia.mobile.rest.util;

/**
 * The log of the mobile REST web module.
 */
public class Logger {

	private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger("obvatia.mobile.rest");

	private Logger() {
	}

	public static void log(String message) {
		log.info(message);
	}

	public static void log(String message, Throwable throwable) {
		log.error(message, throwable);
	}
}
