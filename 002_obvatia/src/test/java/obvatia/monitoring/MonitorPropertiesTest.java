package obvatia.monitoring;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MonitorPropertiesTest {

	@Test
	public void shouldBeMonitoredForEachFilterForm() {
		MonitorProperties monitor = new MonitorProperties();
		String name = "obvatia.proxy.ProxyAppServer";
		String[][] filters = { { "", "false" }, { name, "true" }, { "*.*", "true" }, { "obvatia.proxy.*.*", "true" },
				{ "obvatia.proxy.*", "true" }, { "obvatia.bl.*", "false" }, { "obvatia.util.ABSLights", "false" } };
		for (String[] filter : filters) {
			MonitorProperties.setFilter(filter[0]);
			assertEquals(filter[0], Boolean.valueOf(filter[1]), monitor.shouldBeMonitored(name));
		}
	}
}
