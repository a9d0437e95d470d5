/*
 * Binds the shared web SNMP utility to the ABSRESTSERVICES agent type, passing the servlet and web
 * app path to the base constructor and sending status values to the agent's REST services setter.
 */
package obvatia.webapp.snmp;

import obvatia.snmp.SnmpUtilsWeb;
import obvatia.util.AbsSnmpAgentType;
import obvatia.util.IAbsSnmpEnabledServlet;
import obvatia.util.SingletonException;

public class SnmpUtilsAbsRestServices extends SnmpUtilsWeb{

	public SnmpUtilsAbsRestServices(IAbsSnmpEnabledServlet absRestServicesServlet, String webAppPath) throws SingletonException {
		super( absRestServicesServlet, AbsSnmpAgentType.ABSRESTSERVICES, webAppPath);
	}

	
	@Override
	protected void setAppInfo(boolean sendTrap, int state, String name,	int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		// Sends the values unchanged; no checks or conversions happen here.
		snmpAgent.setAbsRestServicesInfo(sendTrap, state, name, memoryInUse, selfTestStatus,  maxHeapMemory,  maxPermGenMemory,  permGenMemory,  cpuUsage);
	}

	
	
}
