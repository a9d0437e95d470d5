package obvatia.util;

import obvatia.snmp.SnmpUtilsWeb;
import obvatia.snmp.agent.AbsSnmpAgent;
import obvatia.snmp.agent.SnmpAgentSettings;
import obvatia.webapp.snmp.SnmpUtilsABSWS4Mobile;
import obvatia.webapp.snmp.SnmpUtilsAbsMobileRestServices;
import obvatia.webapp.snmp.SnmpUtilsAbsRestServices;
import obvatia.webapp.snmp.SnmpUtilsAbsWebPortal;
import obvatia.webapp.snmp.SnmpUtilsGenericWebService;
import obvatia.webapp.snmp.SnmpUtilsUhfMonitor;
import obvatia.webapp.snmp.SnmpUtilsWebClientX;

import java.util.EnumMap;
import java.util.Map;
import java.util.Timer;

import org.apache.log4j.Logger;

/**
 * Starts and stops the SNMP agents of the web modules.
 */
public class ABSSnmpUtils {

	private static final Logger log = Logger.getLogger(ABSSnmpUtils.class);

	/** The running agents */
	private static final Map<AbsSnmpAgentType, AbsSnmpAgent> agents = new EnumMap<AbsSnmpAgentType, AbsSnmpAgent>(AbsSnmpAgentType.class);

	private ABSSnmpUtils() {
	}

	/**
	 * Starts the SNMP agent of a web module and the timer that refreshes its MIB, as the web module's
	 * AbsSnmpAgentSettings.properties says.
	 * @param type the kind of web module
	 * @param initArgs the web module's servlet (IAbsSnmpEnabledServlet) and its path (String)
	 * @return the timer, or null when no timer period is set or the agent cannot start
	 */
	public static synchronized Timer createAndScheduleSNMPTimer(AbsSnmpAgentType type, Object[] initArgs) {
		IAbsSnmpEnabledServlet servlet = (IAbsSnmpEnabledServlet) initArgs[0];
		String webAppPath = (String) initArgs[1];
		try {
			SnmpUtilsWeb snmpUtils = createSnmpUtils(type, servlet, webAppPath);
			long timerPeriod = SnmpAgentSettings.getInstance().getTimerPeriod();
			if (timerPeriod < 1) {
				log.info("No SNMP agent for " + type + ": no timer period set");
				return null;
			}
			AbsSnmpAgent agent = snmpUtils.getSnmpAgent();
			agent.start();
			agents.put(type, agent);
			log.info("SNMP agent for " + type + " listens on " + SnmpAgentSettings.getInstance().getNmsAddressAndPort());

			Timer timer = new Timer("SNMP agent " + type, true);
			timer.schedule(snmpUtils, timerPeriod, timerPeriod);
			return timer;
		} catch (Exception ex) {
			log.error("Cannot start the SNMP agent for " + type, ex);
			return null;
		}
	}

	/**
	 * Stops the SNMP agent of a web module, which frees its port.
	 */
	public static synchronized void stopSNMPAgent(AbsSnmpAgentType type) {
		AbsSnmpAgent agent = agents.remove(type);
		if (agent != null) {
			agent.stop();
		}
	}

	private static SnmpUtilsWeb createSnmpUtils(AbsSnmpAgentType type, IAbsSnmpEnabledServlet servlet, String webAppPath) throws SingletonException {
		switch (type) {
		case WEBCLIENTX:
			return new SnmpUtilsWebClientX(servlet, webAppPath);
		case ABSRESTSERVICES:
			return new SnmpUtilsAbsRestServices(servlet, webAppPath);
		case ABSMOBILERESTSERVICES:
			return new SnmpUtilsAbsMobileRestServices(servlet, webAppPath);
		case UHFMONITOR:
			return new SnmpUtilsUhfMonitor(servlet, webAppPath);
		case ABSWS4MOBILE:
			return new SnmpUtilsABSWS4Mobile(servlet, webAppPath);
		case WEBAPP:
			return new SnmpUtilsAbsWebPortal(servlet, webAppPath);
		case GENERIC_WEB_SERVICE:
			return new SnmpUtilsGenericWebService(servlet, webAppPath);
		default:
			throw new IllegalArgumentException("No SNMP timer for " + type);
		}
	}
}
