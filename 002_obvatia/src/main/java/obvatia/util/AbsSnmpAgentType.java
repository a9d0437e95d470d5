package obvatia.util;

/**
 * The kinds of ABSSolute applications that run an SNMP agent.
 */
public enum AbsSnmpAgentType {
	SERVER,
	REPORTSERVER,
	WEBCLIENTX,
	ABSRESTSERVICES,
	ABSMOBILERESTSERVICES,
	UHFMONITOR,
	ABSWS4MOBILE,
	WEBAPP,
	GENERIC_WEB_SERVICE
}
