package obvatia.proxy;

/**
 * The client side of the remote bridge: sends an invocation to the application server.
 */
public interface IRemoteBridgeClientInvoker {

	RemoteInvocationResult invoke(RemoteInvocation invocation) throws Exception;
}
