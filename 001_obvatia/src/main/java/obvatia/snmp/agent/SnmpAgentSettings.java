/*
 * Holds the agent settings as a plain bean, and one instance is shared through a static field.
 * getInstance() creates the bean lazily, and each constructor call also makes the new object the
 * shared one. Unset fields stay 0 or null: a timerPeriod of 0 means no agent is started, and
 * version or protocol 0 falls back to SNMPv1 or UDP in AbsSnmpAgent.
 */
package obvatia.snmp.agent;

/**
 * The settings of the SNMP agent, as SnmpAgentProperties reads them from AbsSnmpAgentSettings.properties.
 */
public class SnmpAgentSettings {

	/**
	 * Replaced by every new SnmpAgentSettings, so getInstance() returns the most recently
	 * constructed bean.
	 */
	private static SnmpAgentSettings instance = null;

	/** Period of the timer that refreshes the MIB, in milliseconds; 0: no agent */
	private long timerPeriod;
	/** 1: SNMPv1, 2: SNMPv2c */
	private int snmpVersion;
	/** Address and port the agent listens on, such as 127.0.0.1/161 */
	private String nmsAddressAndPort;
	/** 1: UDP, 2: TCP */
	private int transportProtocol;
	/** Address and port the traps are sent to, such as 127.0.0.1/162 */
	private String targetAddress;
	/**
	 * AbsSnmpAgent uses this one community both for answering requests and for sending traps,
	 * whatever the SNMP version.
	 */
	private String trapV1Community;
	/**
	 * Passed as the retry count of the trap target address.
	 */
	private int trapV3NumberOfRetries;
	/**
	 * Converted to hundredths of a second for the target address, so 1500 ms becomes 150.
	 */
	private long trapV3TimeOutInMillis;

	public SnmpAgentSettings() {
		instance = this;
	}

	public static SnmpAgentSettings getInstance() {
		if (instance == null) {
			instance = new SnmpAgentSettings();
		}
		return instance;
	}

	public long getTimerPeriod() {
		return timerPeriod;
	}

	public void setTimerPeriod(long timerPeriod) {
		this.timerPeriod = timerPeriod;
	}

	public int getSnmpVersion() {
		return snmpVersion;
	}

	public void setSnmpVersion(int snmpVersion) {
		this.snmpVersion = snmpVersion;
	}

	public String getNmsAddressAndPort() {
		return nmsAddressAndPort;
	}

	public void setNmsAddressAndPort(String nmsAddressAndPort) {
		this.nmsAddressAndPort = nmsAddressAndPort;
	}

	public int getTransportProtocol() {
		return transportProtocol;
	}

	public void setTransportProtocol(int transportProtocol) {
		this.transportProtocol = transportProtocol;
	}

	public String getTargetAddress() {
		return targetAddress;
	}

	public void setTargetAddress(String targetAddress) {
		this.targetAddress = targetAddress;
	}

	public String getTrapV1Community() {
		return trapV1Community;
	}

	public void setTrapV1Community(String trapV1Community) {
		this.trapV1Community = trapV1Community;
	}

	public int getTrapV3NumberOfRetries() {
		return trapV3NumberOfRetries;
	}

	public void setTrapV3NumberOfRetries(int trapV3NumberOfRetries) {
		this.trapV3NumberOfRetries = trapV3NumberOfRetries;
	}

	public long getTrapV3TimeOutInMillis() {
		return trapV3TimeOutInMillis;
	}

	public void setTrapV3TimeOutInMillis(long trapV3TimeOutInMillis) {
		this.trapV3TimeOutInMillis = trapV3TimeOutInMillis;
	}

	@Override
	public String toString() {
		return "SnmpAgentSettings [timerPeriod=" + timerPeriod + ", snmpVersion=" + snmpVersion
				+ ", nmsAddressAndPort=" + nmsAddressAndPort + ", transportProtocol=" + transportProtocol
				+ ", targetAddress=" + targetAddress + ", trapV1Community=" + trapV1Community
				+ ", trapV3NumberOfRetries=" + trapV3NumberOfRetries + ", trapV3TimeOutInMillis=" + trapV3TimeOutInMillis + "]";
	}
}
