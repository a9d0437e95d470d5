package obvatia.util;

/**
 * A web module whose status is published by an SNMP agent.
 */
public interface IAbsSnmpEnabledServlet {

	/** @return the state of the web module: 0 started, 2 not started, 3 starting */
	int getState();

	/** @return the name of the web module as the SNMP agent shows it */
	String getWebServerName();

	/** @return the self-test status of the application server the web module uses */
	int getSelfTestStatus();

	/** @return the kind of the web module */
	AbsSnmpAgentType getType();

	/** Logs the web module out of the application server. */
	void logOutFromAppServer();

	/** Logs the web module in to the application server. */
	void logInToAppServer() throws Exception;
}
