package obvatia.proxy;

import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.UserDisconnectedException;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.NoSuchObjectException;

/**
 * The desktop client's proxy to the application server.
 */
public class ProxyAppServer {

	/**
	 * Whether a failed call can be retried after a reconnect: the server went away, was
	 * restarted, or does not know the session any more.
	 */
	public static boolean reconnectable(Exception ex) {
		return ex instanceof ConnectException || ex instanceof ConnectIOException || ex instanceof NoSuchObjectException
				|| ex instanceof UserDisconnectedException || ex instanceof AppServerStoppedException;
	}
}
