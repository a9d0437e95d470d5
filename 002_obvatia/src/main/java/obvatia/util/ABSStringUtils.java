package obvatia.util;

import java.util.regex.Pattern;

public class ABSStringUtils {

	private static final Pattern EMAIL_PATTERN = Pattern.compile("^[\\w.%+'-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$");

	private ABSStringUtils() {
	}

	/**
	 * Pads a string on the left with the given character up to the given length.
	 */
	public static String LeftPad(String str, int length, char padChar) {
		StringBuilder sb = new StringBuilder();
		for (int i = str.length(); i < length; i++) {
			sb.append(padChar);
		}
		return sb.append(str).toString();
	}

	/**
	 * Whether the string is a valid e-mail address.
	 */
	public static boolean isValidEmail(String email) {
		return email != null && EMAIL_PATTERN.matcher(email).matches();
	}

	/**
	 * The name of the application server domain the web module is deployed in (the last
	 * folder of its instance root), or null outside such a domain.
	 */
	public static String getWebSeverDomainName() {
		String instanceRoot = System.getProperty("com.sun.aas.instanceRoot");
		return instanceRoot == null ? null : new java.io.File(instanceRoot).getName();
	}

	/**
	 * @return the locale of a language code ("EN", "nl")
	 */
	public static java.util.Locale getLocale(String language) {
		return new java.util.Locale(language);
	}

	/**
	 * The calling thread's stack, its frames from index "from" up to "to" (excluded) with the
	 * caller at index 0; -1 takes the frames from the first, or up to the last.
	 */
	public static String getPrintStackTrace(int from, int to) {
		StackTraceElement[] frames = Thread.currentThread().getStackTrace();
		// frames 0 and 1 are getStackTrace and this method
		int first = 2 + Math.max(from, 0);
		int last = to < 0 ? frames.length : Math.min(frames.length, 2 + to);
		StringBuilder trace = new StringBuilder();
		for (int i = first; i < last; i++) {
			trace.append("\tat ").append(frames[i]).append('\n');
		}
		return trace.toString();
	}
}
