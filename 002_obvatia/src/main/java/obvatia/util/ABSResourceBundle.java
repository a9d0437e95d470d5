package obvatia.util;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The texts of a resource bundle of the client (a .properties resource at the root of the
 * class path, named by the bundle and its locale).
 */
public class ABSResourceBundle {

	private final ResourceBundle bundle;

	private ABSResourceBundle(ResourceBundle bundle) {
		this.bundle = bundle;
	}

	/**
	 * @return the bundle in the default locale
	 */
	public static ABSResourceBundle getBundle(String baseName) {
		return new ABSResourceBundle(ResourceBundle.getBundle(baseName));
	}

	/**
	 * @return the bundle in the locale, or in the nearest one that has it
	 */
	public static ABSResourceBundle getBundle(String baseName, Locale locale) {
		return new ABSResourceBundle(ResourceBundle.getBundle(baseName, locale));
	}

	/**
	 * @return the text of the key
	 * @throws java.util.MissingResourceException when the bundle has no such key
	 */
	public String getString(String key) {
		return bundle.getString(key);
	}
}
