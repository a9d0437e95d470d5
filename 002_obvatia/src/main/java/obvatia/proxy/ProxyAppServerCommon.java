package obvatia.proxy;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * What the proxies and the application server share: the name of the remote bridge in the
 * registry and its lookup.
 */
public class ProxyAppServerCommon {

	public static final String REMOTE_BRIDGE_NAME = "ABSRemoteBridge";

	private static final String RMI_REGISTRY_CONTEXT_FACTORY = "com.sun.jndi.rmi.registry.RegistryContextFactory";

	private ProxyAppServerCommon() {
	}

	/**
	 * Looks the remote bridge up in the naming service of the given server.
	 *
	 * @throws NamingException if the server or its bridge cannot be found
	 */
	public static IRemoteBridge retrieveRemoteBridge(boolean useRMIRegistry, String nsServer, String nsPort) throws NamingException {
		Hashtable<String, String> env = new Hashtable<String, String>();
		if (useRMIRegistry) {
			env.put(Context.INITIAL_CONTEXT_FACTORY, RMI_REGISTRY_CONTEXT_FACTORY);
		}
		env.put(Context.PROVIDER_URL, "rmi://" + nsServer + ":" + nsPort);
		InitialContext context = new InitialContext(env);
		try {
			return (IRemoteBridge) context.lookup(REMOTE_BRIDGE_NAME);
		} finally {
			context.close();
		}
	}
}
