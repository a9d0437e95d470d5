package obvatia.mobile.rest.model;

/**
 * The init parameters of the web module, as MainServlet read them.
 */
public class ServletInitParams {

	/**
	 * Created once at class load; every caller of getInstance shares these fields.
	 */
	private static final ServletInitParams instance = new ServletInitParams();

	private String nsServer;
	private String nsPort;
	private String stationNumber;
	private boolean dbLogging;
	private String noRevision;
	private String debugMode;
	private String initialContextFactory;

	/**
	 * Private, so getInstance gives the only instance.
	 */
	private ServletInitParams() {
	}

	public static ServletInitParams getInstance() {
		return instance;
	}

	public String getNsServer() {
		return nsServer;
	}

	public void setNsServer(String nsServer) {
		this.nsServer = nsServer;
	}

	public String getNsPort() {
		return nsPort;
	}

	public void setNsPort(String nsPort) {
		this.nsPort = nsPort;
	}

	public String getStationNumber() {
		return stationNumber;
	}

	public void setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
	}

	public boolean isDbLogging() {
		return dbLogging;
	}

	/**
	 * Takes a Boolean into a boolean field, so null throws NullPointerException on unboxing.
	 */
	public void setDbLogging(Boolean dbLogging) {
		this.dbLogging = dbLogging;
	}

	public String getNoRevision() {
		return noRevision;
	}

	public void setNoRevision(String noRevision) {
		this.noRevision = noRevision;
	}

	public String getDebugMode() {
		return debugMode;
	}

	public void setDebugMode(String debugMode) {
		this.debugMode = debugMode;
	}

	/**
	 * The JNDI initial context factory of the naming service; null for the RMI registry.
	 * MainServlet makes its proxies with the RMI registry, so no other factory is set.
	 */
	public String getInitialContextFactory() {
		return initialContextFactory;
	}
}
