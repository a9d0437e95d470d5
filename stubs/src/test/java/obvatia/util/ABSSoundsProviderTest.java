package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.StandInTestSupport;
import obvatia.proxy.TestAppClient;

import org.junit.Test;

public class ABSSoundsProviderTest extends StandInTestSupport {

	@Test
	public void configuredSoundsAreCachedAndNoneGivesNull() throws Exception {
		new ProxyAppServer(new TestAppClient(port), true).loginABSWeb("admin", "secret", "11", 0);
		ABSSoundsProvider sounds = new ABSSoundsProvider();
		for (int i = 0; i < 2; i++) {
			assertEquals(101, sounds.getGoodScanningSound().getID());
			assertEquals(102, sounds.getErrorScanningSound(false).getID());
			assertNull(sounds.getInformationMessageSound());
			assertEquals(103, sounds.getFinalInspectionGoodScanningSound().getID());
			assertNull(sounds.getFinalInspectionErrorScanningSound());
		}
		assertEquals(3, server.getCallCount("IAppServerSoundConfig.getSoundConfiguration"));
		assertEquals(2, server.getCallCount("IGarmentMgr.getSoundConfigurationForEvent"));
	}
}
