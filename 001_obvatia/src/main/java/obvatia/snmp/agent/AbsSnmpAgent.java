/*
 * Runs one SNMP agent per instance, whose ABS MIB holds the values of every web-module kind.
 * start() builds the transport, dispatcher and managed-object server, initializes the agent and
 * registers the MIB objects. It then adds the community, access view and trap target from
 * SnmpAgentSettings and launches the agent, shutting it down again if it does not reach the
 * running state. The set…Info methods pack their arguments into an SNMPValuesDTO, and setInfo
 * writes it into the MIB and sends the module's trap. start() must run before stop(), since the
 * agent field is null until then.
 */
package obvatia.snmp.agent;

import obvatia.util.AbsSnmpAgentType;

import java.io.IOException;

import org.snmp4j.MessageDispatcher;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.TransportMapping;
import org.snmp4j.agent.AgentConfigManager;
import org.snmp4j.agent.AgentState;
import org.snmp4j.agent.DefaultMOServer;
import org.snmp4j.agent.DuplicateRegistrationException;
import org.snmp4j.agent.MOServer;
import org.snmp4j.agent.mo.snmp.SnmpCommunityMIB;
import org.snmp4j.agent.mo.snmp.SnmpNotificationMIB;
import org.snmp4j.agent.mo.snmp.SnmpTargetMIB;
import org.snmp4j.agent.mo.snmp.StorageType;
import org.snmp4j.agent.mo.snmp.TransportDomains;
import org.snmp4j.agent.mo.snmp.VacmMIB;
import org.snmp4j.agent.security.MutableVACM;
import org.snmp4j.cfg.EngineBootsProvider;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.MessageProcessingModel;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityModel;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TcpAddress;
import org.snmp4j.smi.TransportIpAddress;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultTcpTransportMapping;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * The SNMP agent of a web module: it answers SNMPv1/v2c requests of the community on NMSADDRESS with the
 * ABS MIB and sends the state changes as traps to TARGETADDRESS, as SnmpAgentSettings says.
 */
public class AbsSnmpAgent {

	/** SnmpAgentSettings' transport protocol for TCP (otherwise UDP) */
	private static final int TCP = 2;
	/** SnmpAgentSettings' SNMP version for SNMPv2c (otherwise SNMPv1) */
	private static final int V2C = 2;

	/**
	 * These names are the keys that tie the configuration entries together: SECURITY_NAME appears
	 * in the community entry, both VACM groups and the target params, and TARGET_PARAMS and
	 * NOTIFY_TAG link the target address to its params and to the notify entry.
	 */
	private static final OctetString SECURITY_NAME = new OctetString("absCommunity");
	private static final OctetString GROUP = new OctetString("absGroup");
	private static final OctetString VIEW = new OctetString("absView");
	private static final OctetString TARGET = new OctetString("absTarget");
	private static final OctetString TARGET_PARAMS = new OctetString("absTargetParams");
	private static final OctetString NOTIFY_TAG = new OctetString("absNotify");

	/**
	 * Created with the object, so setInfo can store values before start(); start() registers its
	 * objects with the server.
	 */
	private final Modules modules = new Modules();

	/**
	 * Null until start(); each start() replaces it with a new manager.
	 */
	private AgentConfigManager agent;

	/**
	 * Starts the agent with the current SnmpAgentSettings.
	 * @throws IOException when the agent cannot listen on NMSADDRESS
	 * @throws DuplicateRegistrationException when the ABS MIB cannot be registered
	 */
	public void start() throws IOException, DuplicateRegistrationException {
		SnmpAgentSettings settings = SnmpAgentSettings.getInstance();
		// Transport protocol 2 selects TCP, and any other value, including an unset 0, selects
		// UDP; the same flag later picks the trap target's domain.
		boolean tcp = settings.getTransportProtocol() == TCP;
		TransportMapping<?> transportMapping;
		if (tcp) {
			transportMapping = new DefaultTcpTransportMapping(new TcpAddress(settings.getNmsAddressAndPort()));
		} else {
			transportMapping = new DefaultUdpTransportMapping(new UdpAddress(settings.getNmsAddressAndPort()));
		}
		MessageDispatcher dispatcher = new MessageDispatcherImpl();
		dispatcher.addTransportMapping(transportMapping);
		MOServer server = new DefaultMOServer();
		agent = new AgentConfigManager(new OctetString(MPv3.createLocalEngineID()), dispatcher, null, new MOServer[] { server }, null, null, null,
				new EngineBoots());
		// The community, VACM, target and notification MIBs and the command processor used below
		// are taken from the agent only after it is initialized.
		agent.initialize();
		// The ABS MIB is registered with the server of this agent in the default (null) context.
		modules.registerMOs(server, null);
		addCommunity(agent.getSnmpCommunityMIB(), settings);
		addViews(agent.getVacmMIB());
		addNotificationTarget(agent.getSnmpTargetMIB(), agent.getSnmpNotificationMIB(), settings, tcp);
		// If the transport could not bind, the agent does not reach the running state. It is then
		// shut down to release what it holds, and the failure is reported as an IOException naming
		// the address.
		agent.run();
		if (agent.getState() != AgentState.STATE_RUNNING) {
			agent.shutdown();
			throw new IOException("The SNMP agent cannot listen on " + settings.getNmsAddressAndPort());
		}
	}

	/**
	 * Stops the agent, which frees its port.
	 */
	public void stop() {
		// Throws a NullPointerException when start() has never run, since agent is still null.
		agent.shutdown();
	}

	public void setWebClientXInfo(boolean sendTrap, int state, String name, int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		setInfo(AbsSnmpAgentType.WEBCLIENTX, values(sendTrap, state, name, memoryInUse, selfTestStatus, maxHeapMemory, maxPermGenMemory, permGenMemory, cpuUsage));
	}

	public void setAbsRestServicesInfo(boolean sendTrap, int state, String name, int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		setInfo(AbsSnmpAgentType.ABSRESTSERVICES, values(sendTrap, state, name, memoryInUse, selfTestStatus, maxHeapMemory, maxPermGenMemory, permGenMemory, cpuUsage));
	}

	/**
	 * Unlike its siblings, this takes a ready-made DTO instead of building one from separate
	 * arguments.
	 */
	public void setAbsMobileRestServicesInfo(SNMPValuesDTO values) {
		setInfo(AbsSnmpAgentType.ABSMOBILERESTSERVICES, values);
	}

	public void setUhfMonitorInfo(boolean sendTrap, int state, String name, int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		setInfo(AbsSnmpAgentType.UHFMONITOR, values(sendTrap, state, name, memoryInUse, selfTestStatus, maxHeapMemory, maxPermGenMemory, permGenMemory, cpuUsage));
	}

	public void setAbsWs4MobileInfo(boolean sendTrap, int state, String name, int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		setInfo(AbsSnmpAgentType.ABSWS4MOBILE, values(sendTrap, state, name, memoryInUse, selfTestStatus, maxHeapMemory, maxPermGenMemory, permGenMemory, cpuUsage));
	}

	public void setWebAppInfo(boolean sendTrap, int state, String name, int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		setInfo(AbsSnmpAgentType.WEBAPP, values(sendTrap, state, name, memoryInUse, selfTestStatus, maxHeapMemory, maxPermGenMemory, permGenMemory, cpuUsage));
	}

	public void setGenericWebServiceInfo(boolean sendTrap, int state, String name, int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		setInfo(AbsSnmpAgentType.GENERIC_WEB_SERVICE, values(sendTrap, state, name, memoryInUse, selfTestStatus, maxHeapMemory, maxPermGenMemory, permGenMemory, cpuUsage));
	}

	/**
	 * Only copies the arguments into a new DTO. The DTO's sendTrap flag is what makes setInfo
	 * decide whether to notify.
	 */
	private static SNMPValuesDTO values(boolean sendTrap, int state, String name, int memoryInUse, int selfTestStatus, int maxHeapMemory, int maxPermGenMemory, int permGenMemory, int cpuUsage) {
		SNMPValuesDTO values = new SNMPValuesDTO();
		values.setSendTrap(sendTrap);
		values.setState(state);
		values.setName(name);
		values.setMemoryInUse(memoryInUse);
		values.setSelfTestStatus(selfTestStatus);
		values.setMaxHeapMemory(maxHeapMemory);
		values.setMaxPermGenMemory(maxPermGenMemory);
		values.setPermGenMemory(permGenMemory);
		values.setCpuUsage(cpuUsage);
		return values;
	}

	/**
	 * Puts the values into the web module's part of the MIB and, when asked and the agent runs, sends its trap.
	 */
	private void setInfo(AbsSnmpAgentType type, SNMPValuesDTO values) {
		AbsMib absMib = modules.getAbsMib();
		absMib.setValues(type, values);
		// A trap goes out only when the caller asks and the agent is running, so values set before
		// start() or after stop() only update the MIB. For UHFMONITOR, the fourth module kind, the
		// notification OID is 1.3.6.1.4.1.32473.1.0.4, carrying that module's state, name and
		// self-test status.
		if (values.isSendTrap() && agent != null && agent.getState() == AgentState.STATE_RUNNING) {
			agent.getNotificationOriginator().notify(new OctetString(), absMib.getNotificationOid(type), absMib.getNotificationVariables(type));
		}
	}

	private void addCommunity(SnmpCommunityMIB communityMIB, SnmpAgentSettings settings) {
		// The one community string from trapV1Community maps to the security name used for both
		// requests and traps. The empty context name and transport tag put no restriction on the
		// source address.
		communityMIB.addSnmpCommunityEntry(SECURITY_NAME, new OctetString(settings.getTrapV1Community()), SECURITY_NAME,
				agent.getCommandProcessor().getContextEngineID(), new OctetString(), new OctetString(), StorageType.nonVolatile);
	}

	private void addViews(VacmMIB vacmMIB) {
		// SNMPv1 and SNMPv2c requests with the community both map to the same group, so both
		// versions get the same access.
		vacmMIB.addGroup(SecurityModel.SECURITY_MODEL_SNMPv1, SECURITY_NAME, GROUP, StorageType.nonVolatile);
		vacmMIB.addGroup(SecurityModel.SECURITY_MODEL_SNMPv2c, SECURITY_NAME, GROUP, StorageType.nonVolatile);
		// read and notify only
		vacmMIB.addAccess(GROUP, new OctetString(), SecurityModel.SECURITY_MODEL_ANY, SecurityLevel.NOAUTH_NOPRIV, MutableVACM.VACM_MATCH_EXACT,
				VIEW, new OctetString(), VIEW, StorageType.nonVolatile);
		// The view covers the whole 1.3 subtree, which includes the ABS MIB root
		// 1.3.6.1.4.1.32473.1.
		vacmMIB.addViewTreeFamily(VIEW, new OID("1.3"), new OctetString(), VacmMIB.vacmViewIncluded, StorageType.nonVolatile);
	}

	private void addNotificationTarget(SnmpTargetMIB targetMIB, SnmpNotificationMIB notificationMIB, SnmpAgentSettings settings, boolean tcp) {
		TransportIpAddress target;
		OID domain;
		if (tcp) {
			// targetAddress uses the same "address/port" form, and the domain must match the
			// transport the agent listens on.
			target = new TcpAddress(settings.getTargetAddress());
			domain = TransportDomains.transportDomainTcpIpv4;
		} else {
			target = new UdpAddress(settings.getTargetAddress());
			domain = TransportDomains.transportDomainUdpIpv4;
		}
		// the timeout of the target is in hundredths of a second
		targetMIB.addTargetAddress(TARGET, domain, new OctetString(target.getValue()), (int) (settings.getTrapV3TimeOutInMillis() / 10),
				settings.getTrapV3NumberOfRetries(), NOTIFY_TAG, TARGET_PARAMS, StorageType.nonVolatile);
		// snmpVersion 2 gives SNMPv2c traps; any other value, such as 1 or an unset 0, gives
		// SNMPv1 traps.
		if (settings.getSnmpVersion() == V2C) {
			targetMIB.addTargetParams(TARGET_PARAMS, MessageProcessingModel.MPv2c, SecurityModel.SECURITY_MODEL_SNMPv2c, SECURITY_NAME,
					SecurityLevel.NOAUTH_NOPRIV, StorageType.nonVolatile);
		} else {
			targetMIB.addTargetParams(TARGET_PARAMS, MessageProcessingModel.MPv1, SecurityModel.SECURITY_MODEL_SNMPv1, SECURITY_NAME,
					SecurityLevel.NOAUTH_NOPRIV, StorageType.nonVolatile);
		}
		// The notify entry's tag matches the tag list of the target address, so state-change
		// notifications go to TARGET as traps.
		notificationMIB.addNotifyEntry(NOTIFY_TAG, NOTIFY_TAG, SnmpNotificationMIB.SnmpNotifyTypeEnum.trap, StorageType.nonVolatile);
	}

	/**
	 * The engine boots of the agent, kept in memory: they matter to SNMPv3 only.
	 */
	private static class EngineBoots implements EngineBootsProvider {

		/**
		 * Kept only in memory: a new agent object starts again from 0.
		 */
		private int boots = 0;

		@Override
		public int updateEngineBoots() {
			// Increments before returning, so the first call returns 1.
			return ++boots;
		}

		@Override
		public int getEngineBoots() {
			return boots;
		}
	}
}
