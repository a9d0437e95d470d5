package obvatia.mobile.rest.servlet;

import obvatia.api.ManifestApiDummy;
import obvatia.bl.Version;
import obvatia.bl.VersionEnum;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.exceptions.InvalidVersionException;
import obvatia.exceptions.InvalidWorkstationException;
import obvatia.mobile.rest.AppClient;
import obvatia.mobile.rest.model.ServletInitParams;
import obvatia.mobile.rest.util.Logger;
import obvatia.proxy.AbstractWebClientProxyAppServer;
import obvatia.proxy.WebClientProxyAppServer;
import obvatia.rmi.log.ClientSocketLogger;
import obvatia.util.ABSSnmpUtils;
import obvatia.util.ABSStringUtils;
import obvatia.util.ABSSystemUtils;
import obvatia.util.AbsSnmpAgentType;
import obvatia.util.ExceptionHandler;
import obvatia.util.IAbsSnmpEnabledServlet;
import obvatia.util.ServerConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.UnavailableException;
import javax.servlet.annotation.WebInitParam;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;

/**
 * loadOnStartup = 1 makes the container run init at deployment, so the server connection is
 * attempted before the first request.
 */
@WebServlet(name = "MainServlet", loadOnStartup = 1, urlPatterns = { "/absmobile-rest" },
		initParams = {
				@WebInitParam(name = "nsServer", value = "localhost:1099"),
				@WebInitParam(name = "nsPort", value = ""),
				@WebInitParam(name = "stationNumber", value = "10"),
				@WebInitParam(name = "dbLogging", value = "true"),
				@WebInitParam(name = "NOREVISION", value = "false"),
				@WebInitParam(name = "DEBUGMODE", value = "false")})

public class MainServlet extends HttpServlet implements IAbsSnmpEnabledServlet {

	// HttpServlet is Serializable and Timer is not, hence transient.
	private transient Timer snmpAgentTimer;

	private int state;
	private String webServerName;

	/**
	 * Initializes the servlet.
	 *
	 * @param config
	 * @throws javax.servlet.ServletException
	 */
	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		state = 3;
		ServletInitParams servletInitParams = ServletInitParams.getInstance();
		// Must run before parseAvailableServers, which reads nsServer and nsPort back from the
		// ServletInitParams singleton.
		readParams();

		//Parse the available server configurations
		ArrayList<ServerConfiguration> serverConfigurations = ABSSystemUtils.parseAvailableServers(servletInitParams.getNsServer(), servletInitParams.getNsPort());
		Logger.log("Payara Server Name and Version: " + getServletContext().getServerInfo());
		Logger.log("Domain used for deployment: " + ABSStringUtils.getWebSeverDomainName());

		// An empty or null configuration list is only logged; init goes on and hands it to
		// AppClient as it is.
		if (serverConfigurations == null || serverConfigurations.isEmpty()) {
			Logger.log("Invalid server configurations found!");
			Logger.log("\tnsServer : " + servletInitParams.getNsServer());
			Logger.log("\tnsPort   : " + servletInitParams.getNsPort());
			Logger.log("\tstationNumber   : " + servletInitParams.getStationNumber());
		}
		AppClient.getInstance().setAvailableServerConfigurations(serverConfigurations);

		//Identify the log folder
		String path = getServletContext().getRealPath("");
		File logFolder = new File(path + File.separator + "logs");
		// If the logs folder cannot be created, the log files go directly into the deployment
		// path.
		if (!logFolder.exists() || !logFolder.isDirectory())
			//Try to create log folder.
			if (!logFolder.mkdir())
				//If still does not exist, just set to the servlet path
				logFolder = new File(path);

		//Initialize the error trapper
		ExceptionHandler.setLogFileName(logFolder.getPath() + File.separator, "ABSSoluteMobileRestServices", false);
		ExceptionHandler.setWorkingMode(ExceptionHandler.WORKING_MODE_SERVER);

		webServerName = getServletName() + " at " + path;

		// Timers start before the connection attempt, so every failure path below must call
		// stopTimers.
		startTimers(path);

		//Set the healthcheck log file
		String fileName = logFolder.getPath() + File.separator + "ABSHealthCheckMobileRestServices.log";
		log("HealtchCheck log file: " + fileName);

		try {
			// A version mismatch does not throw from here; it only sets the "invalidVersionFound"
			// attribute, and the connection still counts as successful.
			connectToAppServer();
			getServletContext().setAttribute("communication_with_ABS_server_is_ok", Boolean.TRUE);
			// set state to started
			state = 0;
		} catch (InvalidWorkstationException iwe) {
			// This path does not reassign state or set the communication attribute, so state keeps
			// the value set at the start of init.
			stopTimers();
			throw new UnavailableException("Invalid workstation code found!");
		} catch (Exception e) {
			// set state to not started
			state = 2;
			stopTimers();
			log("Cannot connect to ABSSolute Server", e);
			getServletContext().setAttribute("communication_with_ABS_server_is_ok", Boolean.FALSE);
			throw new UnavailableException("Cannot connect to ABSSolute Server");
		} finally {
			// Runs on success and on both failure paths, so the health-check log is always
			// written. getWorkstation opens its own proxy and returns null instead of throwing.
			AbstractWebClientProxyAppServer.logApplicationServers(fileName, serverConfigurations, servletInitParams.getInitialContextFactory() == null, null, false, getWorkstation());
		}
	}

	private Workstation getWorkstation() {
		Workstation workstation = null;
		try {
			ServletInitParams servletInitParams = ServletInitParams.getInstance();
			WebClientProxyAppServer webClientProxyAppServer = new WebClientProxyAppServer(AppClient.getInstance(), true);
			workstation = webClientProxyAppServer.getAuthenticationMgr().getWorkstationByNumber(servletInitParams.getStationNumber());
		} catch (Exception e) {
			Logger.log("Workstation cannot be retrieved", e);
			//ignore error. The connectToAppServer method throws an exception if the workstation is not found
		}
		return workstation;
	}

	/**
	 * Connect to ABSSolute main application server. Unless in debug mode, this will also check if the version module on the
	 * ABSSolute main application server matches the version module of this web module. A mismatch is stored in the
	 * "invalidVersionFound" servlet context attribute.
	 * @throws Exception
	 */
	private void connectToAppServer() throws Exception {
		ServletInitParams servletInitParams = ServletInitParams.getInstance();

		log("Finding available ABSSolute Server");
		log("\tnsServer: " + servletInitParams.getNsServer());
		log("\tnsPort  : " + servletInitParams.getNsPort());
		WebClientProxyAppServer proxy;
		try {
			proxy = new WebClientProxyAppServer(AppClient.getInstance(), true);
		} catch (Exception e) {
			// init's catch calls stopTimers again; that second call does nothing because the field
			// is already null.
			stopTimers();
			throw e;
		}

		try {
			new ManifestApiDummy();

			// parseBoolean gives false for null or any text other than "true" (any case), so
			// version checking runs unless DEBUGMODE is explicitly true.
			boolean debugMode = Boolean.parseBoolean(servletInitParams.getDebugMode());
			if (!debugMode) {
				Version.getInstance().fillVersionForWebModule(proxy.getServerVersionCheckMgr(), ExceptionHandler.getErrorLog(), getServletContext().getRealPath(""), VersionEnum.MOBILERESTSERVICES);
				getServletContext().setAttribute("version", Version.getInstance().getAbsWebVersion());
				getServletContext().setAttribute("versionFull",Version.getInstance().getAbsWebVersionFull());

				boolean noRevision = Boolean.parseBoolean(servletInitParams.getNoRevision());

				Version.getInstance().checkVersion(14, noRevision);
			}
		} catch (InvalidVersionException ex) {
			log(ex.getOriginalMessage(), ex);
			String invVersionMsg = ex.getOriginalMessage();
			//Replace with <br/> so the version difference warnings can be displayed as HTML.
			invVersionMsg = invVersionMsg.replace("\n", "<br/>");
			getServletContext().setAttribute("invalidVersionFound", invVersionMsg);
		}
		log("ABSSolute Proxy Server Connection Successful established");

		//Ensure that the station number is correct
		try {
			// Runs even in debug mode and after a version mismatch. Any failure becomes
			// InvalidWorkstationException, which init turns into UnavailableException.
			proxy.getAuthenticationMgr().getWorkstationByNumber(servletInitParams.getStationNumber());
		} catch (Exception e) {
			log("Invalid workstation code " + servletInitParams.getStationNumber(), e);
			throw new InvalidWorkstationException();
		}
	}

	private void readParams() {
		String nsServer = getInitParameter("nsServer");
		String nsPort = getInitParameter("nsPort");
		String stationNumber = getInitParameter("stationNumber");
		String dbLogging = getInitParameter("dbLogging");
		ServletInitParams servletInitParams = ServletInitParams.getInstance();

		servletInitParams.setNsServer(nsServer);
		servletInitParams.setNsPort(nsPort);
		servletInitParams.setStationNumber(stationNumber);
		// Boolean.valueOf(null) is false, so a missing dbLogging turns off request logging in
		// LoggingHandler.
		servletInitParams.setDbLogging(Boolean.valueOf(dbLogging));
		// Kept as raw strings; they are parsed only in connectToAppServer.
		servletInitParams.setNoRevision(getInitParameter("NOREVISION"));
		servletInitParams.setDebugMode(getInitParameter("DEBUGMODE"));
	}

	/**
	 * Finalization (cleanup of resources) for this servlet.
	 */
	@Override
	public void destroy() {
		super.destroy();
		//Stop the timer and SNMP agent
		stopTimers();
		//Stop the client socket logger
		ClientSocketLogger.getInstance().stopLogging();
	}

	public void logOutFromAppServer() {
	}

	public void logInToAppServer() throws Exception {
	}

	public int getState() {
		return state;
	}

	public String getWebServerName() {
		return webServerName;
	}

	/**
	 * Get the self-test status of the main application server.
	 * @return the server self-test status, or 2 if it cannot be determined
	 */
	public int getSelfTestStatus() {
		// Callers get 2 whenever the status is unknown: the proxy cannot be built, the call
		// throws, or the server reports -1.
		int status = -1;
		WebClientProxyAppServer webClientProxyAppServer = null;
		try {
			webClientProxyAppServer = new WebClientProxyAppServer(AppClient.getInstance(), true);
		} catch (Exception ex) {
			status = 2;
		}
		if (webClientProxyAppServer != null) {
			try {
				status = webClientProxyAppServer.getAppServerMgr().getServerSelfTestStatus();
				if (status == -1) {
					status = 2;
				}
			} catch (Exception ex) {
				status = 2;
			}
		}
		return status;
	}

	public AbsSnmpAgentType getType() {
		return AbsSnmpAgentType.ABSMOBILERESTSERVICES;
	}

	/*-------------------------------------------------------------
		 * Helper methods
		 *-------------------------------------------------------------*/

	private void startTimers(String path) {
		// start the SNMP agent
		Object[] initArgs = new Object[2];
		initArgs[0] = this;
		initArgs[1] = path;
		snmpAgentTimer = ABSSnmpUtils.createAndScheduleSNMPTimer(AbsSnmpAgentType.ABSMOBILERESTSERVICES, initArgs);
	}

	private void stopTimers() {
		// stop the SNMP agent
		if (snmpAgentTimer != null) {
			ABSSnmpUtils.stopSNMPAgent(AbsSnmpAgentType.ABSMOBILERESTSERVICES);
			snmpAgentTimer.cancel();
			snmpAgentTimer = null;
		}
	}

}
