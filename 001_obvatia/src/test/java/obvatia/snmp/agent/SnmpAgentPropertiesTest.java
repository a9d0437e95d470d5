/*
 * Checks how SnmpAgentProperties.fillSnmpAgentSettingsBean fills the SnmpAgentSettings singleton
 * from the properties file under WEB-INF of a temporary web path. Each test compares the
 * singleton's whole toString. Both objects are shared singletons, so every test must set the web
 * path before filling.
 */
package obvatia.snmp.agent;

import static org.junit.Assert.assertEquals;

import obvatia.util.AbsSnmpAgentType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SnmpAgentPropertiesTest {

	private File webAppPath;
	private File file;

	@Before
	public void setUp() throws IOException {
		// A fresh temporary directory per test, so no properties file from another test is ever
		// read.
		webAppPath = Files.createTempDirectory("snmp").toFile();
		new File(webAppPath, "WEB-INF").mkdir();
		file = new File(webAppPath, "WEB-INF/" + SnmpAgentProperties.SNMPAGENT_PROPERTIES_FILENAME);
		// Needed before every test because the singleton keeps the path of the previous test
		// otherwise.
		SnmpAgentProperties.getInstance().setWebPath(webAppPath.getPath());
	}

	@After
	public void tearDown() {
		// In defaultsWithoutFile the file never exists and delete just returns false; the order
		// file, WEB-INF, directory matters because File.delete removes only empty directories.
		file.delete();
		file.getParentFile().delete();
		webAppPath.delete();
	}

	@Test
	public void defaultsWithoutFile() throws Exception {
		// With no file at all every setting falls back to its default, e.g. timer period 0, which
		// ABSSnmpUtils treats as no agent; a null logger is accepted.
		SnmpAgentProperties.getInstance().fillSnmpAgentSettingsBean(AbsSnmpAgentType.ABSMOBILERESTSERVICES, null);
		assertEquals("SnmpAgentSettings [timerPeriod=0, snmpVersion=1, nmsAddressAndPort=127.0.0.1/161, transportProtocol=1, "
				+ "targetAddress=127.0.0.1/162, trapV1Community=public, trapV3NumberOfRetries=1, trapV3TimeOutInMillis=1000]",
				SnmpAgentSettings.getInstance().toString());
	}

	@Test
	public void valuesOfTheFile() throws Exception {
		// Values are matched without regard to case here: v2c becomes snmpVersion 2 and TCP
		// becomes transportProtocol 2.
		write("SNMPAGENTTIMERPERIOD=5000\nSNMPVERSION=v2c\nNMSADDRESS=127.0.0.1/16161\nTRANSPORTPROTOCOL=TCP\nV1COMMUNITY=abs\n"
				+ "TRAPV3NUMBEROFRETRIES=3\nTRAPV3TIMEOUTINMILLIS=2500\nTARGETADDRESS=127.0.0.1/16162\n");
		SnmpAgentProperties.getInstance().fillSnmpAgentSettingsBean(AbsSnmpAgentType.GENERIC_WEB_SERVICE, null);
		assertEquals("SnmpAgentSettings [timerPeriod=5000, snmpVersion=2, nmsAddressAndPort=127.0.0.1/16161, transportProtocol=2, "
				+ "targetAddress=127.0.0.1/16162, trapV1Community=abs, trapV3NumberOfRetries=3, trapV3TimeOutInMillis=2500]",
				SnmpAgentSettings.getInstance().toString());

		// values out of range or not numbers give the defaults
		write("SNMPAGENTTIMERPERIOD=-5\nSNMPVERSION=V3\nTRAPV3NUMBEROFRETRIES=many\nTRAPV3TIMEOUTINMILLIS=500\nNMSADDRESS= \n");
		// The file now lacks TRANSPORTPROTOCOL, V1COMMUNITY and TARGETADDRESS, yet these also
		// return to their defaults, so each fill starts from defaults instead of keeping the 5000
		// run's values; a timeout of 500 falls back to 1000 while 2500 was kept.
		SnmpAgentProperties.getInstance().fillSnmpAgentSettingsBean(AbsSnmpAgentType.WEBAPP, null);
		assertEquals("SnmpAgentSettings [timerPeriod=0, snmpVersion=1, nmsAddressAndPort=127.0.0.1/161, transportProtocol=1, "
				+ "targetAddress=127.0.0.1/162, trapV1Community=public, trapV3NumberOfRetries=1, trapV3TimeOutInMillis=1000]",
				SnmpAgentSettings.getInstance().toString());
	}

	private void write(String properties) throws IOException {
		// FileWriter without append truncates, so each write replaces the whole file.
		try (Writer writer = new FileWriter(file)) {
			writer.write(properties);
		}
	}
}
