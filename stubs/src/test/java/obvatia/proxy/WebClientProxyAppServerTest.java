package obvatia.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import obvatia.bl.IHelperMgr;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.Plant;
import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.exceptions.ServerArchipelException;
import obvatia.stubs.AppServerStandIn;
import obvatia.util.ABSSystemUtils;
import obvatia.util.EnvironmentException;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Properties;

import org.junit.Test;

public class WebClientProxyAppServerTest extends StandInTestSupport {

	@Test
	public void remoteCallsReachTheServerAndItsExceptionsTheClient() throws Exception {
		WebClientProxyAppServer proxy = new WebClientProxyAppServer(new TestAppClient(port), true);
		assertEquals("TEST", proxy.getDatabaseSettingsCache().getEnvironmentName());
		try {
			proxy.getAuthenticationMgr().getWorkstationByNumber("99");
			fail("unknown workstation");
		} catch (ServerArchipelException e) {
			assertEquals("Unknown workstation 99", e.getOriginalMessage());
		}
	}

	@Test(expected = AppServerNotFoundException.class)
	public void noServerNoProxy() throws Exception {
		new WebClientProxyAppServer(new TestAppClient(freePort()), true);
	}

	@Test(timeout = 20000)
	public void aServerThatIsStoppingFailsTheConnect() throws Exception {
		server.stop();
		server = new AppServerStandIn(port, AppServerStandIn.loadData("appserver-data.properties")) {
			@Override
			public RemoteInvocationResult invoke(RemoteInvocation invocation) throws AppServerStoppedException {
				throw new AppServerStoppedException("The application server is stopping");
			}
		};
		server.start();
		try {
			new WebClientProxyAppServer(new TestAppClient(port), true);
			fail("server stopping");
		} catch (UndeclaredThrowableException e) {
			assertTrue(e.getCause() instanceof AppServerStoppedException);
		}
	}

	@Test
	public void loginWithRightAndWrongPasswordAndLogout() throws Exception {
		WebClientProxyAppServer proxy = new WebClientProxyAppServer(new TestAppClient(port), true);
		try {
			proxy.loginABSWeb("admin", "wrong", "10", 0);
			fail("wrong password");
		} catch (ServerArchipelException e) {
			assertEquals("Invalid user name or password", e.getMessage());
		}
		proxy.loginABSWeb("admin", "secret", "10", 0);
		UserSession session = proxy.getUserSession();
		assertEquals("admin", proxy.getSysUserProfile().getLoginName());
		// the session UUID is carried with the calls of a manager that needs one
		proxy.setCurrentLanguage(new Language(2));
		assertEquals(1, server.getCallCount("IHelperMgr.updateUserSession"));

		proxy.logout();
		IRemoteBridge bridge = ProxyAppServerCommon.retrieveRemoteBridge(true, "127.0.0.1", String.valueOf(port));
		try {
			ABSSystemUtils.getProxy(IHelperMgr.class, bridge::invoke, session).updateUserSession(session);
			fail("session ended");
		} catch (UndeclaredThrowableException e) {
			assertTrue(e.getCause() instanceof UserDisconnectedException);
		}
	}

	@Test
	public void reconnectAfterRestartAndRefuseAnotherEnvironment() throws Exception {
		TestAppClient client = new TestAppClient(freePort(), port);
		WebClientProxyAppServer proxy = new WebClientProxyAppServer(client, true);
		proxy.loginABSWeb("admin", "secret", "10", 0);
		String firstSession = proxy.getUserSession().getSessionUUID();

		server.stop();
		server = startServer(AppServerStandIn.loadData("appserver-data.properties"));
		proxy.setCurrentLanguage(new Language(3));
		assertEquals(1, server.getCallCount("IAuthenticationMgr.login"));
		assertNotEquals(firstSession, proxy.getUserSession().getSessionUUID());
		assertEquals(1, proxy.getUserSession().getBusinessUnit().getID());
		assertEquals(3, proxy.getUserSession().getCurrentLanguage().getID());

		server.stop();
		Properties otherEnvironment = AppServerStandIn.loadData("appserver-data.properties");
		otherEnvironment.setProperty("environment", "PROD");
		server = startServer(otherEnvironment);
		try {
			proxy.setCurrentLanguage(new Language(4));
			fail("other environment");
		} catch (UndeclaredThrowableException e) {
			assertTrue(e.getCause() instanceof AppServerNotFoundException);
		}
		assertTrue(client.exceptions.stream().anyMatch(ex -> ex instanceof EnvironmentException));
		assertEquals(0, server.getCallCount("IAuthenticationMgr.login"));
	}

	@Test
	public void cachedServerValues() throws Exception {
		WebClientProxyAppServer proxy = new WebClientProxyAppServer(new TestAppClient(port), true);
		proxy.loginABSWeb("admin", "secret", "10", 0);
		Plant plant = proxy.getUserSession().getBusinessUnit().getPlant();
		for (int i = 0; i < 2; i++) {
			assertTrue(proxy.getBooleanSettingValue("USE_RFID"));
			assertEquals(250, proxy.getIntegerSettingValue("MAX_LINES"));
			assertEquals(21.0f, proxy.getFloatSettingValue("VAT_RATE"), 0f);
			assertEquals(';', proxy.getCharSettingValue(plant, "SEPARATOR"));
			assertEquals("INV-", proxy.getStringSettingValue("INVOICE_PREFIX"));
			assertFalse(proxy.getBooleanSettingValue("MISSING"));
			assertEquals(0, proxy.getIntegerSettingValue("USE_RFID"));
			assertTrue(proxy.isSettingUsedAsDefault(plant, "VAT_RATE"));
			assertFalse(proxy.isSettingUsedAsDefault(plant, "MAX_LINES"));
			assertFalse(proxy.hasModule(obvatia.bl.ABSModules.values()[0]));
			assertEquals("Dirk Driver", proxy.getSysUserName(2));
			assertEquals("ABS Laundry", proxy.getCompanyShortName());
			assertEquals(14, proxy.getReferenceWeek());
			assertEquals(2026, proxy.getReferenceYear());
			assertEquals(new java.util.Locale("nl", "BE"), proxy.getCustomerLocale());
		}
		for (String call : new String[] { "ISystemSettingsAndModulesMgr.getSystemSettingsListFromDB",
				"ISystemSettingsAndModulesMgr.retrieveModuleLists", "IAppServerCache.getAllSysUsersInfo",
				"IDatabaseSettingsCache.getCompanyShortName", "IDatabaseSettingsCache.getReferenceWeek",
				"IDatabaseSettingsCache.getReferenceYear", "IDatabaseSettingsCache.getCustomerLocale" }) {
			assertEquals(call, 1, server.getCallCount(call));
		}
		ProxyUtils.getInstance().resetCache();
		proxy.getCompanyShortName();
		assertEquals(2, server.getCallCount("IDatabaseSettingsCache.getCompanyShortName"));
	}
}
