/*
 * Tests parseAvailableServers: commas or semicolons split entries and names are trimmed. An entry
 * without a port gets the given default, or 1099 when that default is empty, and null gives an
 * empty list.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ABSSystemUtilsTest {

	@Test
	public void parseAvailableServers() {
		List<ServerConfiguration> servers = ABSSystemUtils.parseAvailableServers("alpha:1199, beta ;gamma", "1299");
		assertEquals("[alpha:1199, beta:1299, gamma:1299]", servers.toString());
		assertEquals("[alpha:1099]", ABSSystemUtils.parseAvailableServers("alpha", "").toString());
		assertTrue(ABSSystemUtils.parseAvailableServers(null, "1099").isEmpty());
	}
}
