package obvatia.proxy;

import obvatia.bl.garment.IAppServerSoundConfig;
import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.UserDisconnectedException;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.NoSuchObjectException;

/**
 * The desktop client's proxy to the application server. The client creates one; the client's
 * helpers get it through getInstance().
 */
public class ProxyAppServer extends WebClientProxyAppServer {

	private static volatile ProxyAppServer instance = null;

	/**
	 * Connects to the first application server of the client that answers, and makes this
	 * proxy the one of the client.
	 *
	 * @throws AppServerNotFoundException if no application server could be connected
	 */
	public ProxyAppServer(IAppClient appClient, boolean useRMIRegistry) throws AppServerNotFoundException {
		super(appClient, useRMIRegistry);
		instance = this;
	}

	/**
	 * @return the proxy the client created last, or null before it created one
	 */
	public static ProxyAppServer getInstance() {
		return instance;
	}

	/**
	 * @return the host of the naming service of the application server the proxy is connected to
	 */
	public String getServerName() {
		return getCurrentServerConfiguration().getNSServer();
	}

	/**
	 * @return the port of the naming service of the application server the proxy is connected to
	 */
	public String getApplicationServerPort() {
		return getCurrentServerConfiguration().getNSPort();
	}

	public IAppServerSoundConfig getAppServerSoundConfig() {
		return getProxyWithoutSession(IAppServerSoundConfig.class);
	}

	/**
	 * Whether a failed call can be retried after a reconnect: the server went away, was
	 * restarted, or does not know the session any more.
	 */
	public static boolean reconnectable(Exception ex) {
		return ex instanceof ConnectException || ex instanceof ConnectIOException || ex instanceof NoSuchObjectException
				|| ex instanceof UserDisconnectedException || ex instanceof AppServerStoppedException;
	}
}
