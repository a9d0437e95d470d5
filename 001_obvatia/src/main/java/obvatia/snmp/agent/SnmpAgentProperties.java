/*
 * Locates the SNMP agent settings file for a given application type, reads it and copies the
 * values into SnmpAgentSettings. getConfigFolderName picks the folder, getPropertiesForSnmpAgent
 * loads the file with a fallback path, and fillSnmpAgentSettingsBean applies defaults and range
 * checks before calling the setters. For web application types, setWebPath must be called before
 * filling, or the folder is derived from the working directory.
 */
package obvatia.snmp.agent;

import obvatia.util.ABSFolders;
import obvatia.util.AbsSnmpAgentType;
import obvatia.util.PropertiesChecked;
import obvatia.util.SingletonException;

import java.io.File;

import org.snmp4j.log.LogAdapter;

public class SnmpAgentProperties {

	/**
	 * Root folder for web application types; when null, the parent of the working directory is
	 * used instead.
	 */
	private String webPath;
	
	public static final String SNMPAGENT_PROPERTIES_FILENAME = "AbsSnmpAgentSettings.properties";
	
	private static SnmpAgentProperties instance = null;
	
	
	/**
	 * Every construction overwrites the shared instance, so getInstance returns the most recently
	 * built object.
	 */
	public SnmpAgentProperties() {
		instance = this;
	}
	
	
	public static SnmpAgentProperties getInstance() {
		if(instance == null) {
			instance = new SnmpAgentProperties();
		}
		return instance;
	}
	
	
	/**
	 * Types not listed in the switch leave the folder as an empty string, so callers then build a
	 * path that begins with the separator.
	 */
	public String getConfigFolderName(AbsSnmpAgentType applicationType) {
			
		File file = new File("");
		String configFolder = "";
		String separator = String.valueOf(File.separatorChar);

		switch(applicationType) {
		
		case SERVER:
		case REPORTSERVER: {
						
			try {
				configFolder = ABSFolders.getInstance().getConfigFolder();
			}
			catch(Exception ex) {
				 // Any failure from ABSFolders falls back to a sibling of the working directory,
				 // e.g. working directory /opt/app/bin gives /opt/app/Config.
				 configFolder = file.getAbsoluteFile().getParent() + separator + "Config";
			}
			
		}
		break;
		
		case WEBCLIENTX: 
		case ABSRESTSERVICES:
		case ABSMOBILERESTSERVICES:
		case UHFMONITOR: 
		case ABSWS4MOBILE: 
		case WEBAPP: 
		case GENERIC_WEB_SERVICE:
		{
			
			// With webPath /srv/site the result is /srv/site/WEB-INF.
			configFolder = (webPath == null ? file.getAbsoluteFile().getParent() : webPath) + separator + "WEB-INF"; // WEB apps always point to the config folder
		}
		break;
	
		};
		
		return configFolder;
	}


	/**
	 * Tries the configured folder first, then the working directory; returns null only when both
	 * loads throw, which callers treat as no file.
	 */
	private PropertiesChecked getPropertiesForSnmpAgent(AbsSnmpAgentType propertiesType, LogAdapter logger) {
			PropertiesChecked propSnmp = null;

			propSnmp = new PropertiesChecked(null);
		
			String sep = String.valueOf(File.separatorChar);
			
			String fileName = getConfigFolderName(propertiesType) + sep + SNMPAGENT_PROPERTIES_FILENAME;

			try {
				propSnmp.load(fileName);

				if (logger != null && logger.isDebugEnabled()) {
					logger.debug("SNMP CONFIG FILE NAME #1: " + fileName);
				}
			} 
			catch (Exception ex) {
				try {
					File file = new File("");
					// Parent plus name rebuilds the working directory itself, so this looks for
					// the file directly in it.
					fileName = file.getAbsoluteFile().getParent() + sep
							+ file.getAbsoluteFile().getName() + sep + SNMPAGENT_PROPERTIES_FILENAME;
					
					if (logger != null && logger.isDebugEnabled()) {
						logger.debug("SNMP CONFIG FILE NAME #2: " + fileName);
					}
					
					propSnmp.load(fileName);
				} catch (Exception e) {
					propSnmp = null;
				}
			}
			return propSnmp;
		}

		
	
	public void fillSnmpAgentSettingsBean(AbsSnmpAgentType agentApplicationType, LogAdapter logger) throws SingletonException {
		// A fresh SnmpAgentSettings is built before the setters below reach the settings through
		// getInstance.
		new SnmpAgentSettings();

		PropertiesChecked propFile = getPropertiesForSnmpAgent(agentApplicationType, logger);

		long timerPeriod = 0;
		int snmpVersionInt = 1;
		String nmsAddressAndPort = null;
		int transpProtocolInt;
		String v1Community = null;
		int numberOfRetries = 1;
		long timeOutInMillis = 1000;
		String targetAddressAndPort = null;

		boolean propExists = (propFile != null);

		// A missing file yields -1 here; anything below 1, including that, is stored as 0.
		long timerPeriodInt = (propExists ? propFile.getLongProperty("SNMPAGENTTIMERPERIOD", false) : -1L);
		if (timerPeriodInt < 1) {
			timerPeriodInt = 0;
		}
		timerPeriod = timerPeriodInt;

		String snmpVersion = (propExists ? propFile.getProperty("SNMPVERSION", false) : "");
		if (snmpVersion == null) {
			snmpVersion = "";
		}
		// Only V2 or V2C, case-insensitive, select 2; every other value, including V3 and empty,
		// gives 1.
		if ("V3".equalsIgnoreCase(snmpVersion)) {
			snmpVersionInt = 1;
		} else if ("V2".equalsIgnoreCase(snmpVersion) || "V2C".equalsIgnoreCase(snmpVersion)) {
			snmpVersionInt = 2;
		} else {
			snmpVersionInt = 1;
		}

		nmsAddressAndPort = (propExists ? propFile.getProperty("NMSADDRESS", false) : "");
		if (nmsAddressAndPort == null || "".equalsIgnoreCase(nmsAddressAndPort.trim())) {
			nmsAddressAndPort = "127.0.0.1/161";
		}

		String transpProtocol = (propExists ? propFile.getProperty("TRANSPORTPROTOCOL", false) : "");
		if (transpProtocol == null) {
			transpProtocol = "";
		}
		if ("TCP".equalsIgnoreCase(transpProtocol)) {
			transpProtocolInt = 2;
		} else {
			transpProtocolInt = 1;
		}

		v1Community = (propExists ? propFile.getProperty("V1COMMUNITY", false) : "");
		if (v1Community == null || "".equalsIgnoreCase(v1Community.trim())) {
			v1Community = "public";
		}

		long numberOfRetriesNr = (propExists ? propFile.getLongProperty("TRAPV3NUMBEROFRETRIES", false) : 0L);
		// Retry counts are kept only from 1 to 998; 0, negatives or 999 and above leave the
		// default of 1.
		if (numberOfRetriesNr > 0 && numberOfRetriesNr < 999) {
			numberOfRetries = (int) numberOfRetriesNr;
		}

		timeOutInMillis = (propExists ? propFile.getLongProperty("TRAPV3TIMEOUTINMILLIS", false) : 1000L);
		// Timeouts under one second are raised, e.g. 250 becomes 1000.
		if (timeOutInMillis < 1000) {
			timeOutInMillis = 1000L;
		}

		targetAddressAndPort = (propExists ? propFile.getProperty("TARGETADDRESS", false) : null);
		if (targetAddressAndPort == null || "".equalsIgnoreCase(targetAddressAndPort.trim())) {
			targetAddressAndPort = "127.0.0.1/162";
		}

		// All settings are written only after every value has been defaulted and checked.
		SnmpAgentSettings.getInstance().setTimerPeriod(timerPeriod);
		SnmpAgentSettings.getInstance().setSnmpVersion(snmpVersionInt);
		SnmpAgentSettings.getInstance().setNmsAddressAndPort(nmsAddressAndPort);
		SnmpAgentSettings.getInstance().setTransportProtocol(transpProtocolInt);

		SnmpAgentSettings.getInstance().setTargetAddress(targetAddressAndPort);
		SnmpAgentSettings.getInstance().setTrapV1Community(v1Community);

		SnmpAgentSettings.getInstance().setTrapV3NumberOfRetries(numberOfRetries);
		SnmpAgentSettings.getInstance().setTrapV3TimeOutInMillis(timeOutInMillis);

		if (logger != null && logger.isDebugEnabled()) {
			logger.debug("======================================================");
			logger.debug(SnmpAgentSettings.getInstance().toString());
			logger.debug("======================================================");
		}
	}

	
	public void setWebPath(String webPath) {
		this.webPath = webPath;
	}
	
	public String getWebPath() {
		return this.webPath;
	}
}
