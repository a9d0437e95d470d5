/*
 * Checks each configured application server by looking up its remote bridge, and writes a new
 * report file. The file holds the time, the workstation, the server count, one OK or NOT AVAILABLE
 * line per server, and then the report server if one was given. The checks run one after another
 * while the file is open.
 */
package obvatia.util;

import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.proxy.ProxyAppServerCommon;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;

import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * Writes the health-check log: the configured application servers and whether each of
 * them answered.
 */
public class HealthCheckLogger {

	private static final Logger log = Logger.getLogger(HealthCheckLogger.class);

	private String fileName;
	private ArrayList<ServerConfiguration> availableServers;
	private boolean useRmiRegistry;
	private ReportServer reportServer;
	private Workstation workstation;

	public HealthCheckLogger(String fileName, ArrayList<ServerConfiguration> availableServers, boolean useRmiRegistry,
			ReportServer reportServer, boolean testReportServers, Workstation workstation) {
		this.fileName = fileName;
		// A null list is replaced by an empty one, so start writes a count of 0 and no server
		// lines.
		this.availableServers = availableServers == null ? new ArrayList<ServerConfiguration>() : availableServers;
		this.useRmiRegistry = useRmiRegistry;
		this.reportServer = reportServer;
		this.workstation = workstation;
	}

	/**
	 * Checks each server and writes the log file anew.
	 */
	public void start() throws IOException {
		// Passing false truncates any earlier report; an IOException from opening or creating the
		// file propagates to the caller.
		try (PrintWriter out = new PrintWriter(new FileWriter(fileName, false))) {
			out.println("Health check at " + new Date());
			out.println("Workstation: " + (workstation == null ? "unknown" : workstation));
			out.println("Application servers: " + availableServers.size());
			for (ServerConfiguration server : availableServers) {
				out.println("\t" + server + " : " + (isAnswering(server) ? "OK" : "NOT AVAILABLE"));
			}
			if (reportServer != null) {
				out.println("Report server: " + reportServer);
			}
		}
	}

	private boolean isAnswering(ServerConfiguration server) {
		try {
			// A lookup that returns a non-null bridge without a NamingException counts as
			// answering, and the bridge itself is never called. Only NamingException is caught
			// here.
			return ProxyAppServerCommon.retrieveRemoteBridge(useRmiRegistry, server.getNSServer(), server.getNSPort()) != null;
		} catch (NamingException e) {
			log.debug("Application server " + server + " does not answer: " + e);
			return false;
		}
	}
}
