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
}
