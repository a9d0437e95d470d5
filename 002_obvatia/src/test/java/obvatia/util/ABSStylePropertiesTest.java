/*
 * Tests ABSStyleProperties' default colours before any path is set. It then checks that the
 * setters write absstyle.properties in the set folder and that the getters follow the new values.
 * The settings are static, so the defaults are checked first, before setPath and the setters
 * change them.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ABSStylePropertiesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void defaultsWithoutSettingsThenWrittenAndReadBack() throws Exception {
		Color base = Color.decode("#5b739f");
		assertEquals(base, ABSStyleProperties.getFaddingBaseColor());
		assertFalse(ABSStyleProperties.isFaddingDarker());
		// With faddingDarker false, the gradient start is the base colour made brighter. Once it
		// is true, the start is the base made darker and the end is the base itself.
		assertEquals(base.brighter(), ABSStyleProperties.getGradientStartColor());
		assertEquals(Color.decode("#708dc3"), ABSStyleProperties.getSideBarSubMenuBodyColor());
		assertEquals(Color.ORANGE, ABSStyleProperties.getFocusColor());

		ABSStyleProperties.setPath(folder.getRoot().getPath() + File.separator);
		Color blue = new Color(0x12, 0x34, 0x56);
		ABSStyleProperties.setFaddingBaseColor(blue);
		ABSStyleProperties.setFaddingDarker(true);
		ABSStyleProperties.setSideBarSubMenuBodyColor("00ff00");
		Properties written = new Properties();
		try (InputStream in = new FileInputStream(new File(folder.getRoot(), "absstyle.properties"))) {
			written.load(in);
		}
		// Colours are stored as six hex digits with no prefix, so 0x12, 0x34, 0x56 is stored as
		// 123456.
		assertEquals("123456", written.getProperty("faddingBaseColor"));
		assertEquals("true", written.getProperty("faddingDarker"));
		assertEquals("00ff00", written.getProperty("sideBarSubMenuBodyColor"));
		assertEquals(blue, ABSStyleProperties.getGradientEndColor());
		assertEquals(blue.darker(), ABSStyleProperties.getGradientStartColor());
		assertTrue(ABSStyleProperties.isFaddingDarker());
		// The hex string "00ff00" reads back as Color.GREEN.
		assertEquals(Color.GREEN, ABSStyleProperties.getSideBarSubMenuBodyColor());
	}
}
