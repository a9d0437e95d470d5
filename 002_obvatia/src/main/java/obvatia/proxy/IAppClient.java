package obvatia.proxy;

import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ServerConfiguration;
import obvatia.util.WrongClassPathOrder;

import java.util.List;

/**
 * The application that uses a proxy: gives the servers to connect to, checks the versions
 * and handles the exceptions.
 */
public interface IAppClient {

	List<ServerConfiguration> getAvailableServerConfigurations();

	void fillAndCheckVersion() throws WrongClassPathOrder, ServerArchipelException;

	void addToLog(String message);

	void handleException(Exception ex, boolean logOnly, boolean rethrow);

	void handleWithLogOnly(Exception ex, String message);

	String getClientVersion();
}
