/*
 * Tests LicenseKeyCheck.doKeyCheck through an anonymous subclass whose version check and hardware
 * key list each test sets. A log4j appender is added to the LicenseKeyCheck logger before each
 * test and removed after it. The appender keeps every rendered message in order in logged, so a
 * test can compare the whole log as one list.
 */
package obvatia.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LicenseKeyCheckTest {

	private final List<String> logged = new ArrayList<String>();
	private final AppenderSkeleton appender = new AppenderSkeleton() {
		@Override
		protected void append(LoggingEvent event) {
			logged.add(event.getRenderedMessage());
		}

		@Override
		public boolean requiresLayout() {
			return false;
		}

		@Override
		public void close() {
		}
	};

	@Before
	public void listen() {
		Logger.getLogger(LicenseKeyCheck.class).addAppender(appender);
	}

	@After
	public void stopListening() {
		Logger.getLogger(LicenseKeyCheck.class).removeAppender(appender);
	}

	/**
	 * A null versionFailure lets checkVersion pass. The keys list is returned as given, null
	 * included.
	 */
	private static LicenseKeyCheck check(final Exception versionFailure, final List<String> keys) {
		return new LicenseKeyCheck() {
			@Override
			public void checkVersion() throws Exception {
				if (versionFailure != null) {
					throw versionFailure;
				}
			}

			@Override
			public List<String> getHardwareKeys() {
				return keys;
			}
		};
	}

	@Test
	public void logsTheKeysOfTheSubclass() throws Exception {
		check(null, Arrays.asList("AB12", null)).doKeyCheck();
		check(null, null).doKeyCheck();
		// A key list gives one line with the key count and each key's index, value and length,
		// where a null key counts as length 0. A null list gives "No key found!".
		assertEquals(Arrays.asList("2 keys found : Key 0 is AB12 length 4. Key 1 is null length 0.", "No key found!"), logged);
	}

	@Test
	public void aFailedVersionCheckStopsTheKeyCheck() {
		Exception refused = new Exception("wrong version");
		try {
			check(refused, Arrays.asList("AB12")).doKeyCheck();
			fail("the version check must fail the key check");
		} catch (Exception e) {
			assertEquals(refused, e);
		}
		// The version check runs before any key is logged. Its exception reaches the caller
		// unchanged and nothing is appended.
		assertTrue(logged.isEmpty());
	}
}
