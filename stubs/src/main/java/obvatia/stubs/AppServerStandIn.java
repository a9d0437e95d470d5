/*
 * Stand-in for the ABSSolute application server, which cannot be had here. It serves, over
 * real RMI, the calls that the web module and the shared library make, with
 * answers computed from its data file (stubs/appserver-data.properties).
 */
package obvatia.stubs;

import obvatia.bl.VersionDto;
import obvatia.bl.applicationaccess.AbsLogProcessJobLine;
import obvatia.bl.applicationaccess.AbsLogProcessJobPart;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.SystemSettingMin;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.Sound;
import obvatia.bl.garment.SoundConfiguration;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.IRemoteBridge;
import obvatia.proxy.ProxyAppServerCommon;
import obvatia.proxy.RemoteInvocation;
import obvatia.proxy.RemoteInvocationResult;
import obvatia.util.ABSCripto;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * Stand-in for the ABSSolute application server: an RMI registry on a port of 127.0.0.1 with
 * the remote bridge bound in it. Calls are dispatched by interface and method name to the
 * handlers below; a call of an unknown session is refused with UserDisconnectedException.
 */
public class AppServerStandIn implements IRemoteBridge {

	private static final Logger log = Logger.getLogger(AppServerStandIn.class);

	public static final String DEFAULT_DATA_FILE = "stubs/appserver-data.properties";

	static {
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
	}

	/** A call served by the stand-in */
	public interface Handler {
		Object handle(Object[] args, UserSession session) throws Exception;
	}

	private final Properties data;
	private final int port;
	private final Map<String, Handler> handlers = new HashMap<String, Handler>();
	private final Map<String, UserSession> sessions = new ConcurrentHashMap<String, UserSession>();
	private final Map<String, Integer> callCounts = new ConcurrentHashMap<String, Integer>();
	/** Per system user: the ID of the last process log line delivered to the user */
	private final Map<Long, Long> processLogRetrieved = new ConcurrentHashMap<Long, Long>();
	/** Per report run ID: its stored report parameters */
	private final Map<Long, List<ReportParam>> reportRuns = new ConcurrentHashMap<Long, List<ReportParam>>();
	private Registry registry;
	private volatile boolean stopping;

	public AppServerStandIn(int port, Properties data) {
		this.port = port;
		this.data = data;
		registerHandlers();
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Registry.REGISTRY_PORT;
		Properties data = loadData(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
		AppServerStandIn standIn = new AppServerStandIn(port, data);
		standIn.start();
		System.out.println("ABSSolute application server stand-in listening on 127.0.0.1:" + port);
		// serve until the process is stopped
		synchronized (standIn) {
			standIn.wait();
		}
	}

	public static Properties loadData(String fileName) throws IOException {
		Properties data = new Properties();
		try (InputStream in = new FileInputStream(fileName)) {
			data.load(in);
		}
		return data;
	}

	public Properties getData() {
		return data;
	}

	public void start() throws RemoteException {
		stopping = false;
		LoopbackSocketFactory socketFactory = new LoopbackSocketFactory();
		registry = LocateRegistry.createRegistry(port, null, socketFactory);
		registry.rebind(ProxyAppServerCommon.REMOTE_BRIDGE_NAME, UnicastRemoteObject.exportObject(this, port, null, socketFactory));
	}

	/**
	 * Stops serving: the bridge and the registry are unexported, the sessions are lost.
	 * Returns once the port is free again (RMI closes it in the background), at most after 5 s.
	 */
	public void stop() throws RemoteException, InterruptedException {
		stopping = true;
		UnicastRemoteObject.unexportObject(this, true);
		UnicastRemoteObject.unexportObject(registry, true);
		sessions.clear();
		for (int i = 0; i < 50; i++) {
			try (ServerSocket socket = new LoopbackSocketFactory().createServerSocket(port)) {
				return;
			} catch (IOException e) {
				Thread.sleep(100);
			}
		}
	}

	/**
	 * How many times the interface's method ("IInterface.method") was called.
	 */
	public int getCallCount(String call) {
		return callCounts.getOrDefault(call, 0);
	}

	/**
	 * Serves a call with the handler.
	 */
	private void setHandler(String call, Handler handler) {
		handlers.put(call, handler);
	}

	@Override
	public RemoteInvocationResult invoke(RemoteInvocation invocation) throws UserDisconnectedException, AppServerStoppedException {
		if (stopping) {
			throw new AppServerStoppedException("The application server is stopping");
		}
		String call = invocation.getTargetInterface().getSimpleName() + "." + invocation.getLocalMethod().getName();
		callCounts.merge(call, 1, Integer::sum);
		UserSession session = null;
		if (invocation.getSessionUUID() != null) {
			session = sessions.get(invocation.getSessionUUID());
			if (session == null) {
				throw new UserDisconnectedException("Unknown session " + invocation.getSessionUUID());
			}
		}
		Handler handler = handlers.get(call);
		if (handler == null) {
			// Only calls with a registered handler are served. Any other call of the real server's
			// interfaces returns this ServerArchipelException inside the result instead of an
			// answer.
			return new RemoteInvocationResult(null, new ServerArchipelException("Not served by the stand-in: " + call));
		}
		try {
			return new RemoteInvocationResult(handler.handle(invocation.getArguments(), session), null);
		} catch (Exception e) {
			return new RemoteInvocationResult(null, e);
		}
	}

	private void registerHandlers() {
		setHandler("IAppServer.getServerShutDownTime", (args, session) -> null);
		setHandler("IAppServerMgr.isApplicationServerStarted", (args, session) -> Boolean.TRUE);
		setHandler("IAppServerMgr.getServerSelfTestStatus", (args, session) -> Integer.valueOf(data.getProperty("selfTestStatus", "-1")));
		setHandler("IDatabaseSettingsCache.getEnvironmentName", (args, session) -> data.getProperty("environment"));
		setHandler("IDatabaseSettingsCache.getCompanyShortName", (args, session) -> data.getProperty("companyShortName"));
		setHandler("IDatabaseSettingsCache.getReferenceWeek", (args, session) -> Integer.valueOf(data.getProperty("referenceWeek")));
		setHandler("IDatabaseSettingsCache.getReferenceYear", (args, session) -> Integer.valueOf(data.getProperty("referenceYear")));
		setHandler("IDatabaseSettingsCache.getCustomerLocale", (args, session) -> customerLocale());
		setHandler("IServerVersionCheckMgr.getServerVersion", (args, session) -> serverVersion());
		setHandler("IAuthenticationMgr.login", (args, session) -> login((String) args[0], (String) args[1]));
		setHandler("IAuthenticationMgr.logout", (args, session) -> sessions.remove((String) args[0]));
		setHandler("IAuthenticationMgr.getWorkstationByNumber", (args, session) -> workstation((String) args[0]));
		setHandler("IAppServerCache.getAllSysUsersInfo", (args, session) -> sysUsersInfo());
		setHandler("IHelperMgr.updateUserSession", (args, session) -> updateUserSession(session, (UserSession) args[0]));
		setHandler("ISystemSettingsAndModulesMgr.getSystemSettingsListFromDB", (args, session) -> systemSettings());
		setHandler("IScanApiMgr.logRequest", (args, session) -> logRequest(args));
		// No module is licensed: the licence of the real server cannot be had
		setHandler("ISystemSettingsAndModulesMgr.retrieveModuleLists", (args, session) -> new HashMap<String, Map<String, String>>());
		setHandler("IAppServerCache.getSysUserName", (args, session) -> sysUsersInfo().get((Long) args[0]));
		setHandler("IAppServerSoundConfig.getSoundConfiguration", (args, session) -> soundConfiguration(data.getProperty("soundConfiguration." + args[0])));
		setHandler("IGarmentMgr.getSoundConfigurationForEvent", (args, session) -> soundConfigurationForEvent((String) args[0], (String) args[1]));
		setHandler("IApplicationAccessMgr.getLatestMessageRetrievedForSystemUser", (args, session) -> processLogRetrieved.getOrDefault((Long) args[0], -1L));
		setHandler("IApplicationAccessMgr.getLatestProcessJobMessagesForSystemUser", (args, session) -> processJobLines((Long) args[0], (Long) args[1], (String) args[2]));
		setHandler("IApplicationAccessMgr.getPlantIdFromProcessJob", (args, session) -> processJobPlantID((Long) args[0]));
		setHandler("IApplicationAccessMgr.createReportParams", (args, session) -> createReportParams((List<ReportParam>) args[0]));
	}

	/**
	 * The configuration of the sound of the given ID, or null without one.
	 */
	private static SoundConfiguration soundConfiguration(String soundID) {
		if (soundID == null) {
			return null;
		}
		SoundConfiguration configuration = new SoundConfiguration();
		configuration.setSound(new Sound(Long.parseLong(soundID.trim())));
		return configuration;
	}

	private SoundConfiguration soundConfigurationForEvent(String category, String event) {
		for (String key : data.stringPropertyNames()) {
			if (key.startsWith("soundEvent.")) {
				String[] fields = data.getProperty(key).split(";");
				if (fields[0].equals(category) && fields[1].equals(event)) {
					return soundConfiguration(fields[2]);
				}
			}
		}
		return null;
	}

	/**
	 * The system user's lines of the process after the given line, by ID; the last one counts
	 * as delivered to the user.
	 */
	private ArrayList<AbsLogProcessJobLine> processJobLines(long systemUserID, long afterLineID, String processIdentifier) {
		TreeMap<Long, AbsLogProcessJobLine> lines = new TreeMap<Long, AbsLogProcessJobLine>();
		for (String key : data.stringPropertyNames()) {
			if (key.startsWith("processJobLine.")) {
				long id = Long.parseLong(key.substring("processJobLine.".length()));
				String[] fields = data.getProperty(key).split(";", 6);
				if (id > afterLineID && Long.parseLong(fields[1]) == systemUserID && fields[2].equals(processIdentifier)) {
					AbsLogProcessJobLine line = new AbsLogProcessJobLine();
					line.setID(id);
					line.setAbsLogProcessJobPart(new AbsLogProcessJobPart(Long.parseLong(fields[0])));
					line.setPriority(Integer.parseInt(fields[3]));
					line.setTimestamp(Timestamp.valueOf(fields[4]));
					line.setMessage(fields[5]);
					lines.put(id, line);
				}
			}
		}
		if (!lines.isEmpty()) {
			processLogRetrieved.merge(systemUserID, lines.lastKey(), Math::max);
		}
		return new ArrayList<AbsLogProcessJobLine>(lines.values());
	}

	private long processJobPlantID(long processJobPartID) throws ServerArchipelException {
		String plantID = data.getProperty("processJobPart." + processJobPartID);
		if (plantID == null) {
			throw new ServerArchipelException("Unknown process job part " + processJobPartID);
		}
		return Long.parseLong(plantID.trim());
	}

	/**
	 * Stores the parameters under a new report run ID.
	 */
	private synchronized long createReportParams(List<ReportParam> parameters) {
		long reportRunID = reportRuns.size() + 1;
		reportRuns.put(reportRunID, new ArrayList<ReportParam>(parameters));
		return reportRunID;
	}

	/**
	 * Appends the REST request to the request log, one line each.
	 */
	private Object logRequest(Object[] args) throws IOException {
		StringBuilder line = new StringBuilder();
		for (Object arg : args) {
			line.append(line.length() == 0 ? "" : "\t").append(arg);
		}
		synchronized (this) {
			try (PrintWriter out = new PrintWriter(new FileWriter(data.getProperty("requestLog"), true))) {
				out.println(line);
			}
		}
		return null;
	}

	private VersionDto serverVersion() {
		String[] parts = (data.getProperty("serverVersion") + "...").split("\\.", -1);
		return VersionDto.createVersionObject(parts[0], parts[1], parts[2], parts[3], null);
	}

	private Locale customerLocale() {
		String[] parts = data.getProperty("customerLocale").split("_");
		return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
	}

	private UserSession login(String loginName, String encryptedPassword) throws ServerArchipelException {
		String user = data.getProperty("user." + loginName);
		if (user == null || !ABSCripto.encryptPassword(user.split(",")[2]).equals(encryptedPassword)) {
			throw new ServerArchipelException("Invalid user name or password");
		}
		String[] fields = user.split(",");
		SysUserProfile profile = new SysUserProfile(Long.parseLong(fields[0]));
		profile.setLoginName(loginName);
		BusinessUnit businessUnit = new BusinessUnit(Long.parseLong(fields[3]));
		businessUnit.setPlant(plant(fields[3]));
		UserSession session = new UserSession();
		session.setSessionUUID(UUID.randomUUID().toString());
		session.setSysUserProfile(profile);
		session.setBusinessUnit(businessUnit);
		session.setCurrentLanguage(new Language(1));
		sessions.put(session.getSessionUUID(), session);
		return session;
	}

	/**
	 * The caller's session takes the business unit and language of the client's one.
	 */
	private UserSession updateUserSession(UserSession session, UserSession clientSession) throws UserDisconnectedException {
		if (session == null) {
			throw new UserDisconnectedException("No session");
		}
		session.setBusinessUnit(clientSession.getBusinessUnit());
		session.setCurrentLanguage(clientSession.getCurrentLanguage());
		return session;
	}

	private Workstation workstation(String number) throws ServerArchipelException {
		String name = data.getProperty("workstation." + number);
		if (name == null) {
			throw new ServerArchipelException("Unknown workstation " + number);
		}
		Workstation workstation = new Workstation(Long.parseLong(number));
		workstation.setNumber(number);
		workstation.setName(name);
		return workstation;
	}

	private Plant plant(String id) {
		String[] fields = data.getProperty("plant." + id).split(",");
		Plant plant = new Plant(Long.parseLong(id));
		plant.setCode(fields[0]);
		plant.setName(fields[1]);
		return plant;
	}

	private HashMap<Long, String> sysUsersInfo() {
		HashMap<Long, String> info = new HashMap<Long, String>();
		for (String key : data.stringPropertyNames()) {
			if (key.startsWith("user.")) {
				String[] fields = data.getProperty(key).split(",");
				info.put(Long.valueOf(fields[0]), fields[1]);
			}
		}
		return info;
	}

	private HashMap<Plant, Map<String, SystemSettingMin>> systemSettings() {
		HashMap<Plant, Map<String, SystemSettingMin>> settings = new HashMap<Plant, Map<String, SystemSettingMin>>();
		for (String key : data.stringPropertyNames()) {
			if (key.startsWith("setting.")) {
				String[] names = key.split("\\.", 3);
				String[] fields = data.getProperty(key).split(",", 3);
				settings.computeIfAbsent(plant(names[1]), p -> new HashMap<String, SystemSettingMin>())
						.put(names[2], new SystemSettingMin(settingValue(fields[0], fields[1]), Boolean.parseBoolean(fields[2])));
			}
		}
		return settings;
	}

	private static Object settingValue(String type, String value) {
		switch (type) {
		case "boolean":
			return Boolean.valueOf(value);
		case "int":
			return Integer.valueOf(value);
		case "float":
			return Float.valueOf(value);
		case "char":
			return Character.valueOf(value.charAt(0));
		default:
			return value;
		}
	}

	/**
	 * Listens on 127.0.0.1 only.
	 */
	private static class LoopbackSocketFactory implements RMIServerSocketFactory, Serializable {

		@Override
		public ServerSocket createServerSocket(int port) throws IOException {
			return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof LoopbackSocketFactory;
		}

		@Override
		public int hashCode() {
			return LoopbackSocketFactory.class.hashCode();
		}
	}
}
