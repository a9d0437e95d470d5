/*
 * Binds the shared web SNMP utility to the WEBCLIENTX agent type and sends each status report
 * straight to the agent's WebClientX setter, with arguments in their given order.
 */
package obvatia.webapp.snmp;

import obvatia.snmp.SnmpUtilsWeb;
import obvatia.util.AbsSnmpAgentType;
import obvatia.util.IAbsSnmpEnabledServlet;
import obvatia.util.SingletonException;

public class SnmpUtilsWebClientX extends SnmpUtilsWeb {

	/**
	 * The servlet and path are not stored here; they go straight to the base constructor.
	 */
	public SnmpUtilsWebClientX(IAbsSnmpEnabledServlet webClientXServlet, String webAppPath) throws SingletonException {
		super( webClientXServlet, AbsSnmpAgentType.WEBCLIENTX, webAppPath);
	}


	@Override
	protected void setAppInfo(boolean sendTrap, int state, String name, int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		snmpAgent.setWebClientXInfo(sendTrap, state, name, memoryInUse, selfTestStatus,  maxHeapMemory,  maxPermGenMemory,  permGenMemory,  cpuUsage);
	}

	
	
}
