package obvatia.snmp;

import obvatia.snmp.agent.AbsSnmpAgent;
import obvatia.snmp.agent.SnmpAgentProperties;
import obvatia.util.AbsSnmpAgentType;
import obvatia.util.IAbsSnmpEnabledServlet;
import obvatia.util.SingletonException;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.OperatingSystemMXBean;
import java.util.TimerTask;

import org.snmp4j.log.LogFactory;

/**
 * The timer task of a web module's SNMP agent: on each run it gives the agent the state and name of the
 * web module, the memory and CPU it uses and the self-test status of the application server.
 */
public abstract class SnmpUtilsWeb extends TimerTask {

	private static final long MB = 1024L * 1024L;

	protected AbsSnmpAgent snmpAgent;

	private final IAbsSnmpEnabledServlet servlet;

	/** The state of the last run; none on the first run, so the first run sends a trap */
	private int lastState = -1;

	/**
	 * Reads the SNMP agent settings of the web module (WEB-INF/AbsSnmpAgentSettings.properties under
	 * webAppPath) and creates its agent; the agent is not started.
	 */
	public SnmpUtilsWeb(IAbsSnmpEnabledServlet servlet, AbsSnmpAgentType type, String webAppPath) throws SingletonException {
		this.servlet = servlet;
		SnmpAgentProperties snmpAgentProperties = SnmpAgentProperties.getInstance();
		snmpAgentProperties.setWebPath(webAppPath);
		snmpAgentProperties.fillSnmpAgentSettingsBean(type, LogFactory.getLogger(SnmpUtilsWeb.class));
		snmpAgent = new AbsSnmpAgent();
	}

	public AbsSnmpAgent getSnmpAgent() {
		return snmpAgent;
	}

	@Override
	public void run() {
		int state = servlet.getState();
		boolean sendTrap = (state != lastState);
		lastState = state;

		Runtime runtime = Runtime.getRuntime();
		int memoryInUse = (int) ((runtime.totalMemory() - runtime.freeMemory()) / MB);
		int maxHeapMemory = (int) (runtime.maxMemory() / MB);

		// the perm gen of old JVMs is the metaspace since Java 8; its maximum is -1 when unlimited
		int permGenMemory = 0;
		int maxPermGenMemory = 0;
		for (MemoryPoolMXBean pool : ManagementFactory.getMemoryPoolMXBeans()) {
			if ("Metaspace".equals(pool.getName()) || pool.getName().endsWith("Perm Gen")) {
				MemoryUsage usage = pool.getUsage();
				permGenMemory = (int) (usage.getUsed() / MB);
				maxPermGenMemory = (int) (usage.getMax() / MB);
			}
		}

		int cpuUsage = -1;
		OperatingSystemMXBean os = ManagementFactory.getOperatingSystemMXBean();
		if (os instanceof com.sun.management.OperatingSystemMXBean) {
			double cpuLoad = ((com.sun.management.OperatingSystemMXBean) os).getProcessCpuLoad();
			if (cpuLoad >= 0) {
				cpuUsage = (int) Math.round(cpuLoad * 100);
			}
		}

		setAppInfo(sendTrap, state, servlet.getWebServerName(), memoryInUse, servlet.getSelfTestStatus(), maxHeapMemory, maxPermGenMemory,
				permGenMemory, cpuUsage);
	}

	/**
	 * Gives the values to the web module's part of the agent's MIB.
	 * @param sendTrap whether the state changed since the last run
	 * @param state the state of the web module: 0 started, 2 not started, 3 starting
	 * @param memoryInUse heap in use, in MB
	 * @param selfTestStatus the self-test status of the application server
	 * @param maxHeapMemory maximum heap, in MB
	 * @param maxPermGenMemory maximum metaspace, in MB (0 when unlimited)
	 * @param permGenMemory metaspace in use, in MB
	 * @param cpuUsage CPU usage of the process, in percent (-1 when not known)
	 */
	protected abstract void setAppInfo(boolean sendTrap, int state, String name, int memoryInUse, int selfTestStatus, int maxHeapMemory,
			int maxPermGenMemory, int permGenMemory, int cpuUsage);
}
