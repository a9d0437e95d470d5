/*
 * Binds the shared web SNMP utility to the UHFMONITOR agent type and sends status values to the
 * agent's UHF monitor setter.
 */
package obvatia.webapp.snmp;

import obvatia.snmp.SnmpUtilsWeb;
import obvatia.util.AbsSnmpAgentType;
import obvatia.util.IAbsSnmpEnabledServlet;
import obvatia.util.SingletonException;

public class SnmpUtilsUhfMonitor extends SnmpUtilsWeb{

	public SnmpUtilsUhfMonitor(IAbsSnmpEnabledServlet uhfMonitorServlet, String webAppPath) throws SingletonException {
		super( uhfMonitorServlet, AbsSnmpAgentType.UHFMONITOR, webAppPath);
	}	
	
	
	@Override
	protected void setAppInfo(boolean sendTrap, int state, String name,	int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		// Memory and CPU figures pass through exactly as received, with no scaling or range
		// checks.
		snmpAgent.setUhfMonitorInfo(sendTrap, state, name, memoryInUse, selfTestStatus, maxHeapMemory, maxPermGenMemory, permGenMemory, cpuUsage);
	}

	
	
}
