/*
 * Binds the shared web SNMP utility to the GENERIC_WEB_SERVICE agent type and forwards the nine
 * status values, in their given order, to the agent's generic web service setter.
 */
package obvatia.webapp.snmp;

import obvatia.snmp.SnmpUtilsWeb;
import obvatia.util.AbsSnmpAgentType;
import obvatia.util.IAbsSnmpEnabledServlet;
import obvatia.util.SingletonException;

public class SnmpUtilsGenericWebService extends SnmpUtilsWeb{

	public SnmpUtilsGenericWebService(IAbsSnmpEnabledServlet webAppServlet, String webAppPath) throws SingletonException {
		super( webAppServlet, AbsSnmpAgentType.GENERIC_WEB_SERVICE, webAppPath);
	}
	
	
	/**
	 * The snmpAgent field used below is inherited from the base class and is not set here.
	 */
	@Override
	protected void setAppInfo(boolean sendTrap, int state, String name,	int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		snmpAgent.setGenericWebServiceInfo(sendTrap, state, name, memoryInUse, selfTestStatus, maxHeapMemory, maxPermGenMemory, permGenMemory, cpuUsage);
	}

	
	
}
