package obvatia.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Properties of the client that it writes to a file.
 */
public class ABSProperties extends Properties {

	/**
	 * Writes the properties to the file, replacing its content.
	 *
	 * @param fileName the name of the file
	 * @param comments the comment line written first
	 * @throws IOException when the file cannot be written
	 */
	public void store(String fileName, String comments) throws IOException {
		try (OutputStream out = new FileOutputStream(fileName)) {
			store(out, comments);
		}
	}
}
