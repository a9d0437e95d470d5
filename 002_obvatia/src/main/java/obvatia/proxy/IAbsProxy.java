/*
 * Declares what a proxy to the application server offers: getters for the managers and caches
 * usable without a session, and two ways to handle an exception raised by a call.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.ISessionlessApplicationAccessMgr;
import obvatia.bl.session.IAppServer;
import obvatia.bl.session.IAppServerCache;
import obvatia.bl.session.IAuthenticationMgr;
import obvatia.newprintingengine.IReportServerClusterProvider;
import obvatia.server.IAppServerMgr;
import obvatia.server.IDatabaseSettingsCache;
import obvatia.server.IServerVersionCheckMgr;
import obvatia.server.ISystemSettingsAndModulesMgr;

/**
 * A proxy to the application server: gives the managers that need no session and
 * handles the exceptions of the calls.
 */
public interface IAbsProxy {

	IReportServerClusterProvider getReportServerClusterProvider();

	IServerVersionCheckMgr getServerVersionCheckMgr();

	IDatabaseSettingsCache getDatabaseSettingsCache();

	/**
	 * Gives the manager that reads the system settings per plant from the database and the
	 * licensed modules per plant code.
	 */
	ISystemSettingsAndModulesMgr getSystemSettingsAndModulesMgr();

	IAppServer getAppServer();

	IAppServerCache getAppServerCache();

	IAuthenticationMgr getAuthenticationMgr();

	ISessionlessApplicationAccessMgr getSessionlessApplicationAccessMgr();

	/**
	 * Gives the manager that tells whether the application server started and its self test
	 * status, 0 ok or -1 unknown.
	 */
	IAppServerMgr getAppServerMgr();

	void handle(Exception ex);

	void handle(Exception ex, String message);
}
