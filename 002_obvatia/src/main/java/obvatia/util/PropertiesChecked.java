package obvatia.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Properties read from a file that give checked, typed values.
 */
public class PropertiesChecked extends Properties {

	private static final Logger log = Logger.getLogger(PropertiesChecked.class);

	public PropertiesChecked(Properties defaults) {
		super(defaults);
	}

	/**
	 * Reads the properties of a file.
	 * @param fileName the name of the file
	 * @throws IOException when the file cannot be read
	 */
	public void load(String fileName) throws IOException {
		try (InputStream in = new FileInputStream(fileName)) {
			load(in);
		}
	}

	/**
	 * @param key the name of the property
	 * @param mandatory whether the property must be there
	 * @return the trimmed value, or null when the property is not there and not mandatory
	 */
	public String getProperty(String key, boolean mandatory) {
		String value = getProperty(key);
		if (value == null) {
			if (mandatory) {
				throw new IllegalArgumentException("Property " + key + " is missing");
			}
			return null;
		}
		return value.trim();
	}

	/**
	 * @param key the name of the property
	 * @param mandatory whether the property must be there and be a number
	 * @return the value as a number, or 0 when the property is empty, not there or not a number and not mandatory
	 */
	public long getLongProperty(String key, boolean mandatory) {
		String value = getProperty(key, mandatory);
		try {
			return Long.parseLong(value);
		} catch (NumberFormatException ex) {
			if (mandatory) {
				throw new IllegalArgumentException("Property " + key + " is not a number: " + value, ex);
			}
			if (value != null && !value.isEmpty()) {
				log.warn("Property " + key + " is not a number: " + value);
			}
			return 0L;
		}
	}
}
