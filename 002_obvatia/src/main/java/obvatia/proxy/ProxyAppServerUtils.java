/*
 * Builds a new list of server configurations with the one matching a naming host and port at the
 * front, and keeps the others in their order.
 */
package obvatia.proxy;

import obvatia.util.ServerConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ProxyAppServerUtils {

	private ProxyAppServerUtils() {
	}

	/**
	 * Returns the available servers with the given one (the last one used) first.
	 */
	public static List<ServerConfiguration> getSortedAvailableServers(List<ServerConfiguration> availableServers, String nsServer, String nsPort) {
		List<ServerConfiguration> sorted = new ArrayList<ServerConfiguration>();
		for (ServerConfiguration serverConfiguration : availableServers) {
			if (serverConfiguration.getNSServer().equals(nsServer) && serverConfiguration.getNSPort().equals(nsPort)) {
				// Each match is inserted at index 0, so with two matches the later one leads:
				// A,B*,C,D* gives D,B,A,C.
				sorted.add(0, serverConfiguration);
			} else {
				sorted.add(serverConfiguration);
			}
		}
		return sorted;
	}
}
