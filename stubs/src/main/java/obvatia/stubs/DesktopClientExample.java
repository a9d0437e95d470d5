/*
 * Example client of the stand-in for the ABSSolute application server (which cannot be had
 * here): it plays the desktop client against the stand-in.
 */
package obvatia.stubs;

import obvatia.bl.customer.CostCenter;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DepartmentsTableRowHelper;
import obvatia.proxy.IAppClient;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSSystemUtils;
import obvatia.util.ServerConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays the desktop client: creates the client's ProxyAppServer against the stand-in on
 * 127.0.0.1 (port: first argument, default 1099), logs in as admin and shows the table row of a
 * department the user changed, with the user's name from the server.
 */
public class DesktopClientExample implements IAppClient {

	private final String port;

	private DesktopClientExample(String port) {
		this.port = port;
	}

	public static void main(String[] args) throws Exception {
		ProxyAppServer proxy = new ProxyAppServer(new DesktopClientExample(args.length > 0 ? args[0] : ABSSystemUtils.DEFAULT_NS_PORT), true);
		proxy.loginABSWeb("admin", "secret", "11", 0);

		Department department = new Department();
		department.setID(9);
		department.setNumber(310);
		department.setDescription("Kitchen");
		department.setCostCenter(new CostCenter());
		department.getCostCenter().setCode("4400");
		department.setSystemUserID(proxy.getSysUserProfile().getID());
		ArrayList row = new DepartmentsTableRowHelper(null, false, false).mapObjectToRow(department);
		System.out.println("Department row: " + row);
		proxy.logout();
	}

	public List<ServerConfiguration> getAvailableServerConfigurations() {
		return Collections.singletonList(new ServerConfiguration("127.0.0.1", port));
	}

	public void fillAndCheckVersion() {
	}

	public void addToLog(String message) {
		System.out.println(message);
	}

	public void handleException(Exception ex, boolean logOnly, boolean rethrow) {
		System.err.println(ex);
	}

	public void handleWithLogOnly(Exception ex, String message) {
		System.err.println(message + " " + ex);
	}

	public String getClientVersion() {
		return "14.0.0";
	}
}
