/*
 * Binds the shared web SNMP utility to the ABSMOBILERESTSERVICES agent type; unlike its sibling
 * adapters, it hands status values to the agent packed into one SNMPValuesDTO rather than as
 * separate arguments.
 */
package obvatia.webapp.snmp;

import obvatia.snmp.SnmpUtilsWeb;
import obvatia.snmp.agent.SNMPValuesDTO;
import obvatia.util.AbsSnmpAgentType;
import obvatia.util.IAbsSnmpEnabledServlet;
import obvatia.util.SingletonException;

public class SnmpUtilsAbsMobileRestServices extends SnmpUtilsWeb{

	public SnmpUtilsAbsMobileRestServices(IAbsSnmpEnabledServlet absMobileRestServicesServlet, String webAppPath) throws SingletonException {
		super( absMobileRestServicesServlet, AbsSnmpAgentType.ABSMOBILERESTSERVICES, webAppPath);
	}

	
	@Override
	protected void setAppInfo(boolean sendTrap, int state, String name,	int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		// A fresh DTO is built on every call, so no values carry over between reports, and each of
		// the nine parameters is copied through its own setter.
		SNMPValuesDTO snmpValuesDTO = new SNMPValuesDTO();
				snmpValuesDTO.setSendTrap(sendTrap);
				snmpValuesDTO.setState(state);
				snmpValuesDTO.setName(name);
				snmpValuesDTO.setMemoryInUse(memoryInUse);
				snmpValuesDTO.setSelfTestStatus(selfTestStatus);
				snmpValuesDTO.setMaxHeapMemory(maxHeapMemory);
				snmpValuesDTO.setMaxPermGenMemory(maxPermGenMemory);
				snmpValuesDTO.setPermGenMemory(permGenMemory);
				snmpValuesDTO.setCpuUsage(cpuUsage);
		snmpAgent.setAbsMobileRestServicesInfo(snmpValuesDTO);
	}

	
	
}
