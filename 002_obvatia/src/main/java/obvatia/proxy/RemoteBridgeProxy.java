package obvatia.proxy;

import obvatia.proxy.log.IRemoteBridgeProxyLogger;
import obvatia.util.ABSSystemUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * InvocationHandler for a dynamic proxy of targetInterface. Each call is packaged as a
 * RemoteInvocation and sent through the invoker.
 */
public class RemoteBridgeProxy implements InvocationHandler {

	private static final Logger log = Logger.getLogger(RemoteBridgeProxy.class);

	/** Target's interface */
	private Class<?> targetInterface;
	/** Bridge between the client side and the server side, which is located in other jvm */
	private IRemoteBridgeClientInvoker remoteBridgeInvoker;
	/** Session UUID that allows authenticated invocations*/
	private final String sessionUUID;
	/** Logger used with every call for proxy performance logging */
	private IRemoteBridgeProxyLogger remoteBridgeProxyLogger;

	public RemoteBridgeProxy(Class<?> targetInterface, IRemoteBridgeClientInvoker remoteBridgeInvoker) {
		// No session UUID and no performance logger, so logCall is skipped.
		this(targetInterface, remoteBridgeInvoker, null, null);
	}

	public RemoteBridgeProxy(Class<?> targetInterface, IRemoteBridgeClientInvoker remoteBridgeInvoker, final String sessionUUID,
	        IRemoteBridgeProxyLogger remoteBridgeProxyLogger) {
		this.targetInterface = targetInterface;
		this.remoteBridgeInvoker = remoteBridgeInvoker;
		this.remoteBridgeProxyLogger = remoteBridgeProxyLogger;
		this.sessionUUID = sessionUUID;
	}

	/**
	 * Every method called on the proxied object passes through this method, which forwards the call to the remote side.
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] arguments) throws Throwable {

		// equals is answered locally by identity, so comparing proxies never costs a remote call.
		// arguments[0] exists because exactly one parameter is required.
		if (isEqualsCall(method)) {
			return Boolean.valueOf(proxy == arguments[0]);
		}

		RemoteInvocation invocation = new RemoteInvocation(targetInterface, method, arguments, sessionUUID);

		long t0 = System.currentTimeMillis();
		RemoteInvocationResult result;
		try {
			result = remoteBridgeInvoker.invoke(invocation);
		} catch (RuntimeException e) {
			if (log.isDebugEnabled()) {
				log.debug(invocation);
			}
			log.error("Error performing invocation " + targetInterface, e);
			throw e;
		} finally {
			// Runs on failure too, so failed calls are also timed and logged.
			if (remoteBridgeProxyLogger != null) {
				long executionTime = System.currentTimeMillis() - t0;
				remoteBridgeProxyLogger.logCall(invocation, executionTime);
			}
		}

		if (result.isSuccessful()) {
			if (ABSSystemUtils.isResumableProcessingMethod(invocation)) {
				log.debug("Invocation completed successfully with result: " + result.getReturnValue());
			}
			return result.getReturnValue();
		}
		Throwable throwable = result.getThrowable();
		log.error("Remote invocation caused an exception on the server: " + throwable, throwable);
		// The server-side throwable is rethrown as is. A checked one not declared by the interface
		// method reaches the caller wrapped in UndeclaredThrowableException.
		throw throwable;
	}

	/**
	 * Check if method is "equals" and there is only one parameter
	 * 
	 * @param method
	 * @return
	 */
	private boolean isEqualsCall(Method method) {
		if ("equals".equals(method.getName()) && method.getParameterTypes().length == 1) {
			return true;
		}
		return false;
	}
}
