/*
 * Client-side proxy that sends remote invocations to an application server over a remote bridge,
 * holds the user session, and hides dropped connections from callers. The constructor picks a
 * server from the client's configurations and calls connectToAppServer, which tries servers in
 * order until one passes the started, version and environment checks; subclasses then log in
 * through redoLogin and their own doLogin. The manager getters build proxies with
 * ABSSystemUtils.getProxy, passing this object as invoker and either the current session or none.
 * When invoke sees a reconnectable failure, reConnect connects again, replays the stored
 * LoginInfo, restores business unit and language, and the call is retried once. Two one-permit
 * semaphores and a recorded owner thread keep connect, login and reconnect from overlapping or
 * deadlocking.
 */
package obvatia.proxy;

import obvatia.bl.ABSModules;
import obvatia.bl.IHelperMgr;
import obvatia.bl.applicationaccess.ISessionlessApplicationAccessMgr;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.IAppServer;
import obvatia.bl.session.IAppServerCache;
import obvatia.bl.session.IAuthenticationMgr;
import obvatia.bl.session.SessionLockedException;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.bl.webservices.msl.IMatShippmentListMgr;
import obvatia.bl.webservices.mua.IMyUniformAssistantMgr;
import obvatia.bl.webservices.pal.IPalletManagementMgr;
import obvatia.bl.webservices.rere.IRepairRegistrationMgr;
import obvatia.bl.webservices.wof.IWorkOrderFulfillmentMgr;
import obvatia.callback.CallbackManagerLocal;
import obvatia.callback.ICallbackManager;
import obvatia.exceptions.InvalidVersionException;
import obvatia.exceptions.LicenseException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.IReportServerClusterProvider;
import obvatia.server.IAppServerMgr;
import obvatia.server.IDatabaseSettingsCache;
import obvatia.server.IServerVersionCheckMgr;
import obvatia.server.ISystemSettingsAndModulesMgr;
import obvatia.util.ABSSystemUtils;
import obvatia.util.EnvironmentException;
import obvatia.util.ExceptionHandler;
import obvatia.util.HealthCheckLogger;
import obvatia.util.ServerConfiguration;
import obvatia.util.WrongClassPathOrder;

import java.io.Serializable;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * Abstract class to handle proxies for remote distributed applications.
 *
 */
public abstract class AbstractWebClientProxyAppServer implements IRemoteBridgeClientInvoker, IAbsProxy, Serializable {

	private static final Logger log = Logger.getLogger(AbstractWebClientProxyAppServer.class);

	/**
	 * Static, so it is shared by every proxy in the JVM; the five-argument logApplicationServers
	 * passes it on to the health check logger.
	 */
	private static Workstation workstation = null; // TODO Make instance var

	/**
	 * Transient, so it is not serialized; connectToAppServer replaces it for each server it tries,
	 * and invoke calls through it directly.
	 */
	private transient IRemoteBridge remoteBridge;

	protected IAppClient appClient;

	/**
	 * Must be non-null before connectToAppServer runs, because getSortedAvailableServers reads its
	 * host and port; the constructor seeds it with the first configured server.
	 */
	private ServerConfiguration currentServerConfiguration;

	/**
	 * Set to true only at the end of a successful reConnect, so threads that were queued on the
	 * semaphores see it and return without reconnecting a second time.
	 */
	private volatile boolean clientReconnected = false;

	private boolean useRMIRegistry = false;

	/**
	 * Credentials from the last redoLogin; reConnect replays them, so a reconnect before any login
	 * passes null to doLogin.
	 */
	private LoginInfo loginInfo;

	/**
	 * Set to null before every server attempt and by logout; getProxy then hands a null session to
	 * the proxies it builds.
	 */
	protected UserSession session = new UserSession();

	/**
	 * Environment name of the first database connected to; any later connection must report the
	 * same name or it is refused.
	 */
	private String lastEnvironment = null;

	protected transient IAppServerStoppedListener appServerStoppedListener;

	// A semaphore as we don't want to disconnect the client while we are
	// logging in.

	private Semaphore semConnectLogin = new Semaphore(1);

	/**
	 * Lets only one thread run reConnect at a time; it is always acquired before semConnectLogin,
	 * and that fixed order avoids a lock-order deadlock.
	 */
	private Semaphore semReconnect = new Semaphore(1);

	// The thread that holds semConnectLogin: its failing calls do not reconnect,
	// as the semaphores are not reentrant.
	private transient volatile Thread connectLoginOwner;

	/**
	 * Leaves appClient, the server configuration and the remote bridge unset, while connect and
	 * invoke rely on all three.
	 */
	public AbstractWebClientProxyAppServer() {
	}

	/**
	 * Creates the proxy. This object can be used to send invocations to the
	 * application server. The object opens a remote connection to the
	 * application server.
	 *
	 * @param appClient
	 *            The application client that uses this proxy.
	 * @param useRMIRegistry
	 *            Whether we connect with the RMI Registry or not.
	 * @throws AppServerNotFoundException
	 *            if no application server could be connected
	 */
	public AbstractWebClientProxyAppServer(IAppClient appClient,
										   boolean useRMIRegistry) throws AppServerNotFoundException {
		// The assignment comes before the null check, and a null client raises a RuntimeException
		// rather than AppServerNotFoundException.
		this.appClient = appClient;
		this.useRMIRegistry = useRMIRegistry;

		if (appClient == null) {
			throw new RuntimeException("AppClient is null!");
		}

		// We're calling a Remote method, so a server configuration is needed
		List<ServerConfiguration> availableServers = appClient.getAvailableServerConfigurations();
		// A null or empty list fails at once; otherwise the first entry only seeds the ordering,
		// and the connection may still end up on another server.
		if (availableServers != null && !availableServers.isEmpty()) {
			currentServerConfiguration = availableServers.get(0);
			connectToAppServer(false);
			log.debug("Creating " + this);
		} else {
			throw new RuntimeException("Server configuration does not exist!");
		}
	}

	/**
	 * Connects to the AppServer or one of its clusters If the connection fails,
	 * it tries on another server. This is efficient to check which servers are
	 * available for connection to avoid to wait for too long
	 */

	private void connectToAppServer(boolean isReconnect) throws AppServerNotFoundException {
		try {
			final List<ServerConfiguration> availableServers = appClient
					.getAvailableServerConfigurations();
			boolean clientConnected = false;
			ServerConfiguration serverConfiguration = null;
			// On a reconnect, reConnect already holds semConnectLogin, and acquiring the
			// one-permit semaphore again would block forever. Recording the owner thread lets
			// invoke skip reconnecting when this thread's own remote calls fail.
			if (!isReconnect) {
				semConnectLogin.acquire();
				connectLoginOwner = Thread.currentThread();
			}
			// For example, with servers A, B and C and B as the current configuration, B is tried
			// first.
			Iterator<ServerConfiguration> it = getSortedAvailableServers(availableServers).iterator();
			Exception exCheckVersion = null;
			while (!clientConnected && it.hasNext()) {
				serverConfiguration = it.next();
				try {
					// The session is cleared before each attempt, so the checks below and later
					// proxies never carry a session from an earlier server.
					resetProxyObjectsToNull();
					currentServerConfiguration = serverConfiguration;
					remoteBridge = ProxyAppServerCommon.retrieveRemoteBridge(useRMIRegistry, serverConfiguration.getNSServer(), serverConfiguration.getNSPort());
					log.debug("Remote bridge : " + remoteBridge);
					// This is already a remote call through the new bridge; only NamingException
					// is caught per server, so any other failure ends the whole loop.
					log.debug("Server shut down time : " + getAppServer().getServerShutDownTime());
					// Check if we are connected...
					if (getAppServerMgr().isApplicationServerStarted()) {
						// On a first connection, a server that reports a shutdown time is passed
						// over without being marked connected; a reconnect accepts it anyway.
						if (isReconnect || remoteBridge == null || getAppServer().getServerShutDownTime() == null) {
							try {
								appClient.fillAndCheckVersion();
								// regarde env. base
								String currentEnvironment = getDatabaseSettingsCache().getEnvironmentName();
								// Example: the first connection stores environment PROD; a later
								// server reporting TEST raises an EnvironmentException,
								// clientConnected stays false and the loop moves on to the next
								// server.
								if (lastEnvironment == null || lastEnvironment.equals(currentEnvironment)) {
									lastEnvironment = currentEnvironment;
									appClient.addToLog("User connected to " + serverConfiguration);
									clientConnected = true;
								} else {
									EnvironmentException environmentException = new EnvironmentException("Client tried to reconnect to another server with" +
											" different environmnet database (Environment = " + currentEnvironment + ").\n" +
											"It is looking for Environment = " + lastEnvironment + ".");
									appClient.handleException(environmentException, true, false);
									clientConnected = false;
								}
							} catch (final WrongClassPathOrder | InvalidVersionException versionCheckException) {
								exCheckVersion = versionCheckException;
								appClient.handleException(versionCheckException, true, false);
								clientConnected = false;
							} catch (ServerArchipelException ex) {
								ExceptionHandler.handleWithLogOnly(ex, "");
							}
						}
					}
				} catch (NamingException ne) {
					clientConnected = false;
					appClient.handleWithLogOnly(ne,
							"Cannot find AppServer at " + serverConfiguration);
				}
			}
			if (!clientConnected) {
				// Show the exception when trying to connect to the client
				if (exCheckVersion != null) {
					// No need to rethrow the exception.
					appClient.handleException(exCheckVersion, false, true);
				}
				// This is the exception that reConnect rethrows and invoke treats as the server
				// being gone.
				throw new AppServerNotFoundException(
						"Cannot find any AppServer for connecting.");
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag and returns without throwing, so the caller sees no
			// connection error.
			Thread.currentThread().interrupt();
		} finally {
			// Releases only on the path that acquired it; on a reconnect, reConnect releases the
			// semaphore itself.
			if (!isReconnect) {
				connectLoginOwner = null;
				semConnectLogin.release();
			}
		}

	}

	/**
	 * Sort the available servers list in a way the last server we were
	 * connected to is the first to be tested(if it is in the list)
	 */
	private List<ServerConfiguration> getSortedAvailableServers(List<ServerConfiguration> availableServers) {
		return ProxyAppServerUtils.getSortedAvailableServers(availableServers, currentServerConfiguration.getNSServer(), currentServerConfiguration.getNSPort());
	}

	protected ServerConfiguration getCurrentServerConfiguration() {
		return currentServerConfiguration;
	}

	/**
	 * Logs out the current session remotely, then drops it locally; invoke never reconnects for
	 * this call, so a failure reaches the caller.
	 */
	public void logout() {
		if (session != null) {
			getAuthenticationMgr().logout(session.getSessionUUID());
		}
		resetProxyObjectsToNull();
	}

	private void resetProxyObjectsToNull() {
		session = null;
	}

	/**
	 * fromReconnect is true only from reConnect, which already holds the semaphore. loginInfo is
	 * stored before doLogin runs, so it is kept even if that login fails.
	 */
	protected UserSession redoLogin(LoginInfo loginInfo, boolean fromReconnect) throws Exception {
		try {
			if (!fromReconnect) {
				semConnectLogin.acquire();
				connectLoginOwner = Thread.currentThread();
			}
			this.loginInfo = loginInfo;
			return doLogin(loginInfo, fromReconnect);
		} finally {
			if (!fromReconnect) {
				connectLoginOwner = null;
				semConnectLogin.release();
			}
		}
	}

	/**
	 * Performs the actual login for the subclass; the returned session is what reConnect installs.
	 * It runs with semConnectLogin held, so it must not acquire that semaphore again.
	 */
	protected abstract UserSession doLogin(LoginInfo loginInfo, boolean fromReconnect) throws Exception;

	protected String getIPAddress() {
		try {
			// Falls back to the literal localhost when the local host cannot be resolved, after
			// logging the error.
			return InetAddress.getLocalHost().getHostAddress();
		} catch (Exception ex) {
			appClient.handleWithLogOnly(ex, "");
			return "localhost";
		}
	}

	/**
	 * Returns null when no package named obvatia.bl is visible or its manifest gives no
	 * specification version.
	 */
	public String getBLVersion() {
		String blVersion = null;
		Package[] packages = Package.getPackages();
		for (int i = 0; i < packages.length; i++) {
			if ("obvatia.bl".equals(packages[i].getName())) {
				blVersion = packages[i].getSpecificationVersion();
				break;
			}
		}
		return blVersion;
	}

	public ICallbackManager getCallbackManager() {
		// Clearing the flag here means the next failing call will start a fresh reconnect instead
		// of relying on an earlier one.
		clientReconnected = false;
		return getProxy(ICallbackManager.class);
	}

	/**
	 * Login and logout are excluded from reconnect, because a reconnect itself logs in again; a
	 * failing login or logout is therefore reported to the caller instead.
	 */
	private boolean isLoginOrLogoutRemoteInvocation(RemoteInvocation invocation) {
		if (invocation != null) {
			if (IAuthenticationMgr.class.equals(invocation.getTargetInterface())) {
				String methodName = invocation.getLocalMethod().getName();
				return "login".equals(methodName) || "logout".equals(methodName);
			}
		}
		return false;
	}

	private void reConnect() throws Exception {
		// Unlocked first check; it is checked again after both semaphores are held.
		if (!clientReconnected) {
			try {
				semReconnect.acquire();
				semConnectLogin.acquire();
				connectLoginOwner = Thread.currentThread();
				// Example: two threads fail at the same moment; the first reconnects and sets the
				// flag, the second gets the semaphores, sees true, returns, and retries with the
				// new session.
				if (clientReconnected) {
					// another thread has just reconnected
					return;
				}
				// Remember the previous BU so next call will work
				BusinessUnit lastBU = null;
				// The old business unit is read now, because connectToAppServer below sets the
				// session to null.
				if (session != null) {
					lastBU = session.getBusinessUnit();
				}
				connectToAppServer(true);
				// Passing true skips the semaphore this method already holds and replays the
				// stored credentials.
				session = redoLogin(loginInfo, true);
				if (lastBU == null) {
					lastBU = session.getBusinessUnit();
				}
				// Each setter sends the session to the server through the helper manager, so the
				// business unit and language survive the reconnect.
				setCurrentBusinessUnit(lastBU);
				if (session.getCurrentLanguage() != null) {
					setCurrentLanguage(session.getCurrentLanguage());
				}
				CallbackManagerLocal.getInstance().setReconnected();
				clientReconnected = true;
			} catch (AppServerNotFoundException | LicenseException ex) {
				appClient.handleWithLogOnly(ex, "");
				throw ex;
			} catch (Exception ex) {
				appClient.handleWithLogOnly(ex, "");
				// A failure after the new login succeeded, such as while restoring the business
				// unit, is only logged, so invoke still retries the call with the new session.
				if (session == null) {
					// not logged in again: the call is not retried without a session
					throw ex;
				}
			} finally {
				// Released in reverse order of acquisition, on every path, including the early
				// return.
				connectLoginOwner = null;
				semConnectLogin.release();
				semReconnect.release();
			}
		}
	}


	public void setCurrentBusinessUnit(BusinessUnit bu)
			throws SessionLockedException {
		// Requires a current session; the server's updated copy then replaces it.
		session.setBusinessUnit(bu);
		syncUserSession();
	}

	public void setCurrentLanguage(Language language)
			throws SessionLockedException {
		session.setCurrentLanguage(language);
		syncUserSession();
	}

	private void syncUserSession() throws SessionLockedException {
		session = getHelperMgr().updateUserSession(session);
	}

	protected <T> T getProxy(final Class<T> proxiedClass) {
		// Passes the current session, which may be null before login or between reconnect steps.
		return ABSSystemUtils.getProxy(proxiedClass, this, session);
	}

	/**
	 * Infrastructure managers use no session because connectToAppServer calls them after it has
	 * cleared the session.
	 */
	protected <T> T getProxyWithoutSession(final Class<T> proxiedClass) {
		return ABSSystemUtils.getProxy(proxiedClass, this, null);
	}

	public IHelperMgr getHelperMgr() {
		return getProxy(IHelperMgr.class);
	}

	@Override
	public IReportServerClusterProvider getReportServerClusterProvider() {
		return getProxyWithoutSession(IReportServerClusterProvider.class);
	}

	@Override
	public IServerVersionCheckMgr getServerVersionCheckMgr() {
		return getProxyWithoutSession(IServerVersionCheckMgr.class);
	}


	@Override
	public IDatabaseSettingsCache getDatabaseSettingsCache() {
		return getProxyWithoutSession(IDatabaseSettingsCache.class);
	}

	@Override
	public ISystemSettingsAndModulesMgr getSystemSettingsAndModulesMgr() {
		return getProxyWithoutSession(ISystemSettingsAndModulesMgr.class);
	}

	@Override
	public IAppServer getAppServer() {
		return getProxyWithoutSession(IAppServer.class);
	}


	@Override
	public IAppServerCache getAppServerCache() {
		return getProxyWithoutSession(IAppServerCache.class);
	}

	@Override
	public IAuthenticationMgr getAuthenticationMgr() {
		return getProxyWithoutSession(IAuthenticationMgr.class);
	}

	@Override
	public ISessionlessApplicationAccessMgr getSessionlessApplicationAccessMgr() {
		return getProxyWithoutSession(ISessionlessApplicationAccessMgr.class);
	}
	@Override
	public IAppServerMgr getAppServerMgr() {
		return getProxyWithoutSession(IAppServerMgr.class);
	}
	public IMyUniformAssistantMgr getMyUniformAssistantMgr() {
		return getProxy(IMyUniformAssistantMgr.class);
	}
	public IPalletManagementMgr getPalletManagementMgr() {
		return getProxy(IPalletManagementMgr.class);
	}
	public IMatShippmentListMgr getMatShippmentListMgr() {
		return getProxy(IMatShippmentListMgr.class);
	}
	public IWorkOrderFulfillmentMgr getWorkOrderFulfillmentMgr() {
		return getProxy(IWorkOrderFulfillmentMgr.class);
	}
	public IRepairRegistrationMgr getRepairRegistrationMgr() {
		return getProxy(IRepairRegistrationMgr.class);
	}
	@Override
	public RemoteInvocationResult invoke(RemoteInvocation invocation)
			throws Exception {
		// Remembers whether the call carried a session, so only such calls are given the new
		// session identifier before the retry.
		boolean executedWithSession = null != invocation.getSessionUUID();
		try {
			// Cleared before every call, so a failure that comes after an earlier reconnect
			// triggers a new reconnect.
			clientReconnected = false;
			return remoteBridge.invoke(invocation);
		} catch (RemoteException | UserDisconnectedException | AppServerStoppedException ex) {
			// The last condition stops the thread that holds semConnectLogin, because it is
			// connecting or logging in, from entering reConnect and blocking on that same
			// semaphore.
			if (ProxyAppServer.reconnectable(ex) && !isLoginOrLogoutRemoteInvocation(invocation) && connectLoginOwner != Thread.currentThread()) {
				try {
					// First time. Attempt a reConnect.
					try {
						reConnect();
					} catch (Exception re) {
						log.debug("Reconnect failed. Cause: " + re.getMessage());
						appClient.handleWithLogOnly(re, "");
						throw re;
					}
					// Example: a call sent with the old session's identifier is retried with the
					// new session's identifier, while a sessionless call stays without one.
					if (executedWithSession) {
						invocation.setSessionUUID(session == null ? null : session
								.getSessionUUID());
					}
					// Retry invocation. If a remote exception is thrown it
					// won't be
					// trapped. i.e. we only get one chance at the invocation.
					return remoteBridge.invoke(invocation);
				} // If we had a server remote or fatal exception while
				// re-doing... bye bye.
				catch (AppServerNotFoundException | AppServerStoppedException ape) {
					// The listener is told the server is gone before the exception reaches the
					// caller.
					if (appServerStoppedListener != null) {
						appServerStoppedListener.onLogout();
					}
					appClient.handleWithLogOnly(ape,
							"ABSSolute server stopped or cannot connect to it");
					throw ape;
				} catch (Exception re) {
					log.debug("Remote call failed, second attempt. Cause: " + re.getMessage());
					appClient.handleWithLogOnly(re, "");
					throw re;
				}
			} else {
				// Failures that are not reconnectable, or that come from login, logout or the
				// connecting thread, are logged and rethrown unchanged.
				log.debug("Remote call failed, first attempt, reconnect impossible. Cause: " + ex.getMessage());
				appClient.handleWithLogOnly(ex, "");
				throw ex;
			}
		}
	}

	public String getSysUserName(long sysUserID) {
		return ProxyUtils.getInstance().getSysUserName(this, sysUserID);
	}

	public String getCompanyShortName() {
		return ProxyUtils.getInstance().getCompanyShortName(this);
	}

	/**
	 * Method to fill in with list of available report servers
	 *
	 * @return Map with list of available report server clusters. Keys = Server
	 *         ID (key). Values = ReportServer Cluster
	 * @throws ServerArchipelException
	 */
	public Map<Long, ReportServerCluster> buildListOfReportServers()
			throws ServerArchipelException {
		return getReportServerClusterProvider().buildListOfReportServers();
	}

	/**
	 * Returns the reference week
	 *
	 */
	public int getReferenceWeek() throws Exception {
		return ProxyUtils.getInstance().getReferenceWeek(this);
	}

	/**
	 * Returns the reference year
	 *
	 */
	public int getReferenceYear() throws Exception {
		return ProxyUtils.getInstance().getReferenceYear(this);
	}

	public Locale getCustomerLocale() {
		return ProxyUtils.getInstance().getCustomerLocale(this);
	}



	@Override
	public void handle(Exception ex) {
		appClient.handleWithLogOnly(ex, "");
	}

	@Override
	public void handle(Exception ex, String message) {
		appClient.handleWithLogOnly(ex, message);
	}

	public boolean hasModule(ABSModules module) {
		// Requires a logged-in session with a business unit; the plant code comes from that unit's
		// plant.
		return hasModule(session.getBusinessUnit().getPlant().getCode(), module);
	}

	public boolean hasModule(String plantCode, ABSModules module) {
		return ProxyUtils.getInstance().hasModule(this, plantCode, module);
	}

	public Object getSettingValue(Plant plant, String settingName) {
		return ProxyUtils.getInstance().getSettingValue(this, plant, settingName);
	}

	public String getStringSettingValue(String settingName) {
		return getStringSettingValue(session.getBusinessUnit().getPlant(), settingName);
	}

	public String getStringSettingValue(Plant plant, String settingName) {
		// String.valueOf on a null object yields the text null, so a missing setting comes back as
		// the word null.
		return String.valueOf(getSettingValue(plant, settingName));
	}

	public boolean getBooleanSettingValue(String settingName) {
		return getBooleanSettingValue(session.getBusinessUnit().getPlant(), settingName);
	}


	public boolean getBooleanSettingValue(Plant plant, String settingName) {
		try {
			// Example: a null value gives false; a value of another type throws
			// ClassCastException, which is logged and also gives false.
			Boolean value = (Boolean) getSettingValue(plant, settingName);
			if (value == null) {
				return false;
			}
			return value;
		} catch (ClassCastException cce) {
			appClient.handleWithLogOnly(cce, "Setting " + settingName + " is not boolean!");
			return false;
		}
	}

	public int getIntegerSettingValue(String settingName) {
		return getIntegerSettingValue(session.getBusinessUnit().getPlant(), settingName);
	}

	public int getIntegerSettingValue(Plant plant, String settingName) {
		try {
			Integer value = (Integer) getSettingValue(plant, settingName);
			if (value == null) {
				return 0;
			}
			return value;
		} catch (ClassCastException cce) {
			appClient.handleWithLogOnly(cce, "Setting " + settingName + " is not integer!");
			return 0;
		}
	}

	public char getCharSettingValue(Plant plant, String settingName) {
		try {
			Character value = (Character) getSettingValue(plant, settingName);
			if (value == null) {
				// A missing or mistyped setting gives the NUL character, value 0.
				return 0;
			}
			return value;
		} catch (ClassCastException cce) {
			appClient.handleWithLogOnly(cce, "Setting " + settingName + " is not char!");
			return 0;
		}
	}

	public Float getFloatSettingValue(String settingName) {
		return getFloatSettingValue(session.getBusinessUnit().getPlant(), settingName);
	}

	public Float getFloatSettingValue(Plant plant, String settingName) {
		try {
			// Both a null value and a value of the wrong type end at the 0f return below.
			Float value = (Float) getSettingValue(plant, settingName);
			if (value != null) {
				return value;
			}
		} catch (ClassCastException cce) {
			appClient.handleWithLogOnly(cce, "Setting " + settingName + " is not float!");
		}
		return 0f;
	}

	public boolean isSettingUsedAsDefault(Plant plant, String settingName) {
		return ProxyUtils.getInstance().isSettingUsedAsDefault(this, plant, settingName);
	}

	/**
	 * This method is used to log the list of application servers. The list can
	 * be empty if a connection failed. The log file produced is a health
	 * check-like file when requested.
	 */
	public static final void logApplicationServers(String fileName, ArrayList<ServerConfiguration> availableServers, boolean useRmiRegistry, ReportServer reportServerFromConfigFile, boolean testReportServers) {
		// Passes the class-level workstation shared by all proxies.
		logApplicationServers(fileName, availableServers, useRmiRegistry, reportServerFromConfigFile, testReportServers, workstation);
	}

	/**
	 * This method is used to log the list of application servers. The list can
	 * be empty if a connection failed. The log file produced is a health
	 * check-like file when requested.
	 */
	public static final void logApplicationServers(String fileName,
												   ArrayList<ServerConfiguration> availableServers,
												   boolean useRmiRegistry, ReportServer reportServerFromConfigFile,
												   boolean testReportServers, Workstation workstation) {
		try {
			// Any failure is only printed to the error stream; the caller is never told.
			HealthCheckLogger healthCheckLogger = new HealthCheckLogger(fileName, availableServers, useRmiRegistry, reportServerFromConfigFile, testReportServers, workstation);
			healthCheckLogger.start();

		} catch (Exception e) {
			// No handling possible yet
			e.printStackTrace();
		}
	}

	public void setAppServerStoppedListener(IAppServerStoppedListener appServerStoppedListener) {
		this.appServerStoppedListener = appServerStoppedListener;
	}

	/**
	 * Non-static inner class holding the login values so reConnect can pass them to redoLogin
	 * again.
	 */
	protected class LoginInfo implements Serializable {
		private String userName;
		private String password;
		private String stationNumber;
		private int portClient;
		private String clientVersion;
		private String ipAddress;

		public LoginInfo(String userName, String password, String stationNumber, int portClient, String clientVersion, String ipAddress) {
			this.userName = userName;
			this.password = password;
			this.stationNumber = stationNumber;
			this.portClient = portClient;
			this.clientVersion = clientVersion;
			this.ipAddress = ipAddress;
		}
		public String getUserName() {
			return userName;
		}

		public String getPassword() {
			return password;
		}

		public String getStationNumber() {
			return stationNumber;
		}

		public int getPortClient() {
			return portClient;
		}

		public String getClientVersion() {
			return clientVersion;
		}

		public String getIpAddress() {
			return ipAddress;
		}
	}
}
