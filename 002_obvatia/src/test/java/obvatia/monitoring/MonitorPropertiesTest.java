/*
 * Tests which class names a MonitorProperties filter matches, and how a new instance reads the
 * interval and filter from application.properties in the ABSFolders config folder. Filter and
 * interval are static, so each setFilter or constructor call changes what later checks see.
 */
package obvatia.monitoring;

import static org.junit.Assert.assertEquals;

import obvatia.util.ABSFolders;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class MonitorPropertiesTest {

	@Test
	public void shouldBeMonitoredForEachFilterForm() {
		MonitorProperties monitor = new MonitorProperties();
		String name = "obvatia.proxy.ProxyAppServer";
		// Each pair is a filter and whether ProxyAppServer must match it. An empty filter, another
		// package or another class match nothing. The exact name, "*.*" and the package with "*"
		// or "*.*" all match.
		String[][] filters = { { "", "false" }, { name, "true" }, { "*.*", "true" }, { "obvatia.proxy.*.*", "true" },
				{ "obvatia.proxy.*", "true" }, { "obvatia.bl.*", "false" }, { "obvatia.util.ABSLights", "false" } };
		for (String[] filter : filters) {
			MonitorProperties.setFilter(filter[0]);
			assertEquals(filter[0], Boolean.valueOf(filter[1]), monitor.shouldBeMonitored(name));
		}
	}

	@Test
	public void refreshReadsTheApplicationPropertiesAndKeepsTheIntervalWhenItIsNoNumber() throws Exception {
		File configFolder = new File(ABSFolders.getInstance().getConfigFolder());
		// mkdirs gives true only when it made the folder, and only then does the finally block
		// remove it.
		boolean newFolder = configFolder.mkdirs();
		File properties = new File(configFolder, "application.properties");
		try {
			Files.write(properties.toPath(), "HeapMonitorTimerInterval=60000\nHeapMonitorFilter=obvatia.proxy.*\n".getBytes());
			new MonitorProperties();
			assertEquals(60000, MonitorProperties.getInterval());
			assertEquals("obvatia.proxy.*", MonitorProperties.getFilter());

			Files.write(properties.toPath(), "HeapMonitorTimerInterval=often\n".getBytes());
			new MonitorProperties();
			// A value that is no number leaves the earlier interval, 60000, in place.
			assertEquals(60000, MonitorProperties.getInterval());
		} finally {
			properties.delete();
			if (newFolder) {
				configFolder.delete();
			}
		}
	}
}
