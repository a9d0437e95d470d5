package obvatia.server;

public interface IAppServerMgr {

	boolean isApplicationServerStarted();

	/**
	 * The result of the server's self test: 0 ok, or -1 when it is unknown.
	 */
	int getServerSelfTestStatus();
}
