package obvatia.bl.session;

import java.util.Date;

/**
 * The application server itself.
 */
public interface IAppServer {

	/**
	 * The time the server was asked to shut down, or null while it runs.
	 */
	Date getServerShutDownTime();
}
