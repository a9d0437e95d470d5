/*
 * Holds a naming service's server and port as given strings, without checks, and prints them as
 * server:port.
 */
package obvatia.util;

import java.io.Serializable;

/**
 * The address of an application server's naming service.
 */
public class ServerConfiguration implements Serializable {

	private String nsServer;
	private String nsPort;

	public ServerConfiguration(String nsServer, String nsPort) {
		this.nsServer = nsServer;
		this.nsPort = nsPort;
	}

	public String getNSServer() {
		return nsServer;
	}

	public String getNSPort() {
		return nsPort;
	}

	@Override
	public String toString() {
		// A null part prints as "null".
		return nsServer + ":" + nsPort;
	}
}
