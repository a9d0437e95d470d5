/*
 * Binds the shared web SNMP utility to the ABSWS4MOBILE agent type and routes application status
 * values to the matching agent setter.
 */
package obvatia.webapp.snmp;

import obvatia.snmp.SnmpUtilsWeb;
import obvatia.util.AbsSnmpAgentType;
import obvatia.util.IAbsSnmpEnabledServlet;
import obvatia.util.SingletonException;

public class SnmpUtilsABSWS4Mobile extends SnmpUtilsWeb{

	public SnmpUtilsABSWS4Mobile(IAbsSnmpEnabledServlet absWs4MobileServlet, String webAppPath) throws SingletonException {
		super( absWs4MobileServlet, AbsSnmpAgentType.ABSWS4MOBILE, webAppPath);
	}

	

	@Override
	protected void setAppInfo(boolean sendTrap, int state, String name,	int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		// Arguments pass through in the order they arrive, and most are int, so a reordered list
		// here would still compile but report swapped values.
		snmpAgent.setAbsWs4MobileInfo(sendTrap, state, name, memoryInUse, selfTestStatus,  maxHeapMemory,  maxPermGenMemory,  permGenMemory,  cpuUsage);
	}

	
	
}
