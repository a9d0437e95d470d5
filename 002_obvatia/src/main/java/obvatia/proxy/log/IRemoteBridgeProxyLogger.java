package obvatia.proxy.log;

import obvatia.proxy.RemoteInvocation;

/**
 * Logs every remote call with its execution time.
 */
public interface IRemoteBridgeProxyLogger {

	void logCall(RemoteInvocation invocation, long executionTime);
}
