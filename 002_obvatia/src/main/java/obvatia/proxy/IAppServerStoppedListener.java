package obvatia.proxy;

/**
 * Told when the application server stopped and the client cannot reconnect.
 */
public interface IAppServerStoppedListener {

	void onLogout();
}
