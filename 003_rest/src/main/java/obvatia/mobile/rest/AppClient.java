package obvatia.mobile.rest;

import obvatia.bl.Version;
import obvatia.mobile.rest.util.Logger;
import obvatia.proxy.IAppClient;
import obvatia.util.ExceptionHandler;
import obvatia.util.ServerConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The mobile REST web module as a client of the application server.
 */
public class AppClient implements IAppClient {

	private static final AppClient instance = new AppClient();

	private List<ServerConfiguration> availableServerConfigurations = new ArrayList<ServerConfiguration>();

	private AppClient() {
	}

	public static AppClient getInstance() {
		return instance;
	}

	public void setAvailableServerConfigurations(List<ServerConfiguration> availableServerConfigurations) {
		this.availableServerConfigurations = availableServerConfigurations;
	}

	@Override
	public List<ServerConfiguration> getAvailableServerConfigurations() {
		return availableServerConfigurations;
	}

	/**
	 * The web module fills and checks its version in MainServlet, which honours DEBUGMODE and
	 * NOREVISION and keeps a mismatch without refusing the connection.
	 */
	@Override
	public void fillAndCheckVersion() {
	}

	@Override
	public void addToLog(String message) {
		Logger.log(message);
	}

	@Override
	public void handleException(Exception ex, boolean logOnly, boolean rethrow) {
		ExceptionHandler.handleWithLogOnly(ex, "");
	}

	@Override
	public void handleWithLogOnly(Exception ex, String message) {
		ExceptionHandler.handleWithLogOnly(ex, message);
	}

	@Override
	public String getClientVersion() {
		return Version.getInstance().getAbsWebVersion();
	}
}
