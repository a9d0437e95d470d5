/*
 * Binds the shared web SNMP utility to the WEBAPP agent type, so this portal reports its status
 * through the agent's web app setter rather than one of its own.
 */
package obvatia.webapp.snmp;

import obvatia.snmp.SnmpUtilsWeb;
import obvatia.util.AbsSnmpAgentType;
import obvatia.util.IAbsSnmpEnabledServlet;
import obvatia.util.SingletonException;

public class SnmpUtilsAbsWebPortal extends SnmpUtilsWeb{

	/**
	 * Construction can fail with SingletonException, which only the base constructor can raise.
	 */
	public SnmpUtilsAbsWebPortal(IAbsSnmpEnabledServlet webAppServlet, String webAppPath) throws SingletonException {
		super( webAppServlet, AbsSnmpAgentType.WEBAPP, webAppPath);
	}
	
	
	@Override
	protected void setAppInfo(boolean sendTrap, int state, String name,	int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		snmpAgent.setWebAppInfo(sendTrap, state, name, memoryInUse, selfTestStatus, maxHeapMemory, maxPermGenMemory, permGenMemory, cpuUsage);
	}

	
	
}
