package obvatia.proxy;

import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.UserDisconnectedException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote object that the application server binds in its registry. Every call of a
 * manager interface reaches the server through it.
 */
public interface IRemoteBridge extends Remote {

	RemoteInvocationResult invoke(RemoteInvocation invocation)
			throws RemoteException, UserDisconnectedException, AppServerStoppedException;
}
