/*
 * Checks that every automatic flag type from 1 to NO_OF_AUTOMATICFLAGS has a non-empty event of
 * its own.
 */
package obvatia.bl.scan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class AutomaticFlagTest {

	@Test
	public void eachAutomaticFlagTypeHasItsOwnEvent() {
		Set<String> events = new HashSet<String>();
		for (int type = 1; type <= AutomaticFlag.NO_OF_AUTOMATICFLAGS; type++) {
			String event = AutomaticFlag.getEvent(type);
			assertFalse("type " + type, event.isEmpty());
			// Set.add returns false for an event already seen, so two types that share an event
			// fail here.
			assertTrue("type " + type, events.add(event));
		}
	}
}
