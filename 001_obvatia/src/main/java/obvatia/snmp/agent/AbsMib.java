package obvatia.snmp.agent;

import obvatia.util.AbsSnmpAgentType;

import java.util.EnumMap;
import java.util.Map;

import org.snmp4j.agent.DuplicateRegistrationException;
import org.snmp4j.agent.MOAccess;
import org.snmp4j.agent.MOGroup;
import org.snmp4j.agent.MOServer;
import org.snmp4j.agent.mo.DefaultMOFactory;
import org.snmp4j.agent.mo.MOAccessImpl;
import org.snmp4j.agent.mo.MOFactory;
import org.snmp4j.agent.mo.MOScalar;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;

/**
 * The ABS MIB: for each kind of web module its state, name, memory in use (MB), self-test status of
 * the application server, maximum heap (MB), maximum and used perm-gen / metaspace memory (MB) and
 * CPU usage (%), each a read-only scalar ABS_MIB_ROOT.module.item.0. Its state-change notification
 * is ABS_MIB_ROOT.0.module.
 */
public class AbsMib implements MOGroup {

	/** Root of the ABS MIB, under the enterprise number 32473 that RFC 5612 reserves for examples */
	public static final OID ABS_MIB_ROOT = new OID(new int[] { 1, 3, 6, 1, 4, 1, 32473, 1 });

	/** The web-module kinds; the branch of each under the root is its position here plus one */
	private static final AbsSnmpAgentType[] MODULES = { AbsSnmpAgentType.WEBCLIENTX, AbsSnmpAgentType.ABSRESTSERVICES,
			AbsSnmpAgentType.ABSMOBILERESTSERVICES, AbsSnmpAgentType.UHFMONITOR, AbsSnmpAgentType.ABSWS4MOBILE,
			AbsSnmpAgentType.WEBAPP, AbsSnmpAgentType.GENERIC_WEB_SERVICE };

	private static final int STATE = 1;
	private static final int NAME = 2;
	private static final int MEMORY_IN_USE = 3;
	private static final int SELF_TEST_STATUS = 4;
	private static final int MAX_HEAP_MEMORY = 5;
	private static final int MAX_PERM_GEN_MEMORY = 6;
	private static final int PERM_GEN_MEMORY = 7;
	private static final int CPU_USAGE = 8;

	private final Map<AbsSnmpAgentType, ModuleScalars> modules = new EnumMap<AbsSnmpAgentType, ModuleScalars>(AbsSnmpAgentType.class);

	public AbsMib() {
		this(DefaultMOFactory.getInstance());
	}

	public AbsMib(MOFactory moFactory) {
		MOAccess readOnly = moFactory.createAccess(MOAccessImpl.ACCESSIBLE_FOR_READ_ONLY);
		for (int i = 0; i < MODULES.length; i++) {
			modules.put(MODULES[i], new ModuleScalars(moFactory, readOnly, i + 1));
		}
	}

	@Override
	public void registerMOs(MOServer server, OctetString context) throws DuplicateRegistrationException {
		for (ModuleScalars module : modules.values()) {
			for (MOScalar<?> scalar : module.all()) {
				server.register(scalar, context);
			}
		}
	}

	@Override
	public void unregisterMOs(MOServer server, OctetString context) {
		for (ModuleScalars module : modules.values()) {
			for (MOScalar<?> scalar : module.all()) {
				server.unregister(scalar, context);
			}
		}
	}

	/**
	 * Puts the values of one web module into its part of the MIB.
	 */
	public void setValues(AbsSnmpAgentType type, SNMPValuesDTO values) {
		ModuleScalars module = modules.get(type);
		module.state.setValue(new Integer32(values.getState()));
		module.name.setValue(new OctetString(values.getName() == null ? "" : values.getName()));
		module.memoryInUse.setValue(new Integer32(values.getMemoryInUse()));
		module.selfTestStatus.setValue(new Integer32(values.getSelfTestStatus()));
		module.maxHeapMemory.setValue(new Integer32(values.getMaxHeapMemory()));
		module.maxPermGenMemory.setValue(new Integer32(values.getMaxPermGenMemory()));
		module.permGenMemory.setValue(new Integer32(values.getPermGenMemory()));
		module.cpuUsage.setValue(new Integer32(values.getCpuUsage()));
	}

	/**
	 * @return the OID of the state-change notification of a web module
	 */
	public OID getNotificationOid(AbsSnmpAgentType type) {
		return new OID(ABS_MIB_ROOT.getValue(), new int[] { 0, modules.get(type).branch });
	}

	/**
	 * @return the state, name and self-test status of a web module, sent with its notification
	 */
	public VariableBinding[] getNotificationVariables(AbsSnmpAgentType type) {
		ModuleScalars module = modules.get(type);
		return new VariableBinding[] { new VariableBinding(module.state.getOid(), module.state.getValue()),
				new VariableBinding(module.name.getOid(), module.name.getValue()),
				new VariableBinding(module.selfTestStatus.getOid(), module.selfTestStatus.getValue()) };
	}

	/**
	 * The scalars of one web module.
	 */
	private static class ModuleScalars {

		private final int branch;
		private final MOScalar<Integer32> state;
		private final MOScalar<OctetString> name;
		private final MOScalar<Integer32> memoryInUse;
		private final MOScalar<Integer32> selfTestStatus;
		private final MOScalar<Integer32> maxHeapMemory;
		private final MOScalar<Integer32> maxPermGenMemory;
		private final MOScalar<Integer32> permGenMemory;
		private final MOScalar<Integer32> cpuUsage;

		ModuleScalars(MOFactory moFactory, MOAccess access, int branch) {
			this.branch = branch;
			state = moFactory.createScalar(oid(branch, STATE), access, new Integer32(0));
			name = moFactory.createScalar(oid(branch, NAME), access, new OctetString());
			memoryInUse = moFactory.createScalar(oid(branch, MEMORY_IN_USE), access, new Integer32(0));
			selfTestStatus = moFactory.createScalar(oid(branch, SELF_TEST_STATUS), access, new Integer32(0));
			maxHeapMemory = moFactory.createScalar(oid(branch, MAX_HEAP_MEMORY), access, new Integer32(0));
			maxPermGenMemory = moFactory.createScalar(oid(branch, MAX_PERM_GEN_MEMORY), access, new Integer32(0));
			permGenMemory = moFactory.createScalar(oid(branch, PERM_GEN_MEMORY), access, new Integer32(0));
			cpuUsage = moFactory.createScalar(oid(branch, CPU_USAGE), access, new Integer32(0));
		}

		private static OID oid(int branch, int item) {
			return new OID(ABS_MIB_ROOT.getValue(), new int[] { branch, item, 0 });
		}

		MOScalar<?>[] all() {
			return new MOScalar<?>[] { state, name, memoryInUse, selfTestStatus, maxHeapMemory, maxPermGenMemory, permGenMemory, cpuUsage };
		}
	}
}
