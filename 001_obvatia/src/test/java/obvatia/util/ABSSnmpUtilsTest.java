/*
 * End-to-end tests of ABSSnmpUtils. Each test writes a settings file that makes the agent listen
 * on one free local UDP port and send traps to another, where an SNMP4J session queues them. The
 * tests then read traps from that queue and read MIB values by SNMP GET over the same session.
 * Every test stops the agent and cancels the timer in a finally block, so the port is free for the
 * next agent.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Timer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class ABSSnmpUtilsTest {

	/**
	 * ABS_MIB_ROOT plus a dot: ROOT + "3.1.0" is branch 3 (ABSMOBILERESTSERVICES, third in
	 * AbsMib.MODULES), item 1 (state).
	 */
	private static final String ROOT = "1.3.6.1.4.1.32473.1.";
	/**
	 * Timer period in milliseconds; 4 * PERIOD = 400 ms spans about four runs with no trap
	 * expected.
	 */
	private static final long PERIOD = 100;

	private File webAppPath;
	private int agentPort;
	private int trapPort;
	private Snmp snmp;
	/**
	 * Filled on the SNMP listener's thread and polled with timeouts on the test thread.
	 */
	private final BlockingQueue<PDU> traps = new LinkedBlockingQueue<PDU>();

	@Before
	public void setUp() throws IOException {
		webAppPath = Files.createTempDirectory("snmp").toFile();
		new File(webAppPath, "WEB-INF").mkdir();
		agentPort = freePort();
		trapPort = freePort();
		// One session both receives the traps on trapPort and sends the GET requests.
		snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/" + trapPort)));
		snmp.addCommandResponder(new CommandResponder() {
			public <A extends Address> void processPdu(CommandResponderEvent<A> event) {
				PDU pdu = event.getPDU();
				// the agent's own coldStart at its start aside
				if (pdu instanceof PDUv1 ? ((PDUv1) pdu).getGenericTrap() != PDUv1.COLDSTART
						: !SnmpConstants.coldStart.equals(pdu.getVariable(SnmpConstants.snmpTrapOID))) {
					traps.add(pdu);
				}
			}
		});
		// Must run before any agent starts, or its first trap could be lost.
		snmp.listen();
	}

	@After
	public void tearDown() throws IOException {
		snmp.close();
		new File(webAppPath, "WEB-INF/AbsSnmpAgentSettings.properties").delete();
		new File(webAppPath, "WEB-INF").delete();
		webAppPath.delete();
	}

	@Test
	public void agentAnswersGetSendsTrapsOnStateChangeAndStopFreesPort() throws Exception {
		writeSettings("SNMPAGENTTIMERPERIOD=" + PERIOD + "\nSNMPVERSION=V2C");
		TestServlet servlet = new TestServlet("Mobile REST at /tmp");
		// createAndScheduleSNMPTimer casts the first element to the servlet and the second to the
		// path, so the order matters.
		Timer timer = ABSSnmpUtils.createAndScheduleSNMPTimer(AbsSnmpAgentType.ABSMOBILERESTSERVICES, new Object[] { servlet, webAppPath.getPath() });
		assertNotNull(timer);
		try {
			// the first run sends the state as a trap, with its notification OID and the module's state and name
			PDU trap = traps.poll(5, TimeUnit.SECONDS);
			assertNotNull(trap);
			// The notification OID is ROOT.0.branch, here 0.3.
			assertEquals(new OID(ROOT + "0.3"), trap.getVariable(SnmpConstants.snmpTrapOID));
			// 3 is TestServlet's initial state.
			assertEquals("3", trap.getVariable(new OID(ROOT + "3.1.0")).toString());
			assertEquals("Mobile REST at /tmp", get(ROOT + "3.2.0").toString());
			assertEquals(3, get(ROOT + "3.1.0").toInt());
			// 2 is TestServlet's fixed self-test status.
			assertEquals(2, get(ROOT + "3.4.0").toInt());
			// no trap while the state stays, a trap when it changes
			assertNull(traps.poll(4 * PERIOD, TimeUnit.MILLISECONDS));
			// Volatile write, so the timer thread sees the new state on its next run.
			servlet.state = 0;
			trap = traps.poll(5, TimeUnit.SECONDS);
			assertNotNull(trap);
			assertEquals("0", trap.getVariable(new OID(ROOT + "3.1.0")).toString());
			assertEquals(0, get(ROOT + "3.1.0").toInt());
		} finally {
			ABSSnmpUtils.stopSNMPAgent(AbsSnmpAgentType.ABSMOBILERESTSERVICES);
			timer.cancel();
		}
		// Binding the agent's port succeeds only if stopSNMPAgent released it; otherwise the bind
		// throws and the test fails.
		new DatagramSocket(agentPort, InetAddress.getByName("127.0.0.1")).close();
	}

	@Test
	public void eachKindFillsItsOwnPartOfTheMibAndSendsItsV1Trap() throws Exception {
		// without SNMPVERSION the traps are SNMPv1 traps
		writeSettings("SNMPAGENTTIMERPERIOD=" + PERIOD);
		AbsSnmpAgentType[] kinds = { AbsSnmpAgentType.WEBCLIENTX, AbsSnmpAgentType.ABSRESTSERVICES, AbsSnmpAgentType.ABSMOBILERESTSERVICES,
				AbsSnmpAgentType.UHFMONITOR, AbsSnmpAgentType.ABSWS4MOBILE, AbsSnmpAgentType.WEBAPP, AbsSnmpAgentType.GENERIC_WEB_SERVICE };
		for (int i = 0; i < kinds.length; i++) {
			// Matches the branch order of AbsMib.MODULES, which kinds repeats.
			int branch = i + 1;
			Timer timer = ABSSnmpUtils.createAndScheduleSNMPTimer(kinds[i], new Object[] { new TestServlet(kinds[i].name()), webAppPath.getPath() });
			try {
				PDUv1 trap = (PDUv1) traps.poll(5, TimeUnit.SECONDS);
				// In an SNMPv1 trap the specific trap number is the last sub-identifier of the
				// notification OID ROOT.0.branch.
				assertEquals(branch, trap.getSpecificTrap());
				assertEquals(kinds[i].name(), get(ROOT + branch + ".2.0").toString());
				// The next module's branch, wrapping 7 to 1 (branch 3 checks 4, branch 7 checks
				// 1). For branch 7 the first iteration had set branch 1, so the empty name shows
				// that each new agent starts with its own empty scalars.
				assertEquals("", get(ROOT + (branch % 7 + 1) + ".2.0").toString());
			} finally {
				ABSSnmpUtils.stopSNMPAgent(kinds[i]);
				timer.cancel();
			}
		}
	}

	@Test
	public void noAgentWithoutTimerPeriodOrWhenThePortIsTaken() throws Exception {
		Object[] initArgs = new Object[] { new TestServlet("web app"), webAppPath.getPath() };
		// Only the two addresses are written, so the timer period stays 0 and no agent starts.
		writeSettings("");
		assertNull(ABSSnmpUtils.createAndScheduleSNMPTimer(AbsSnmpAgentType.WEBAPP, initArgs));
		// Holding the agent's port makes agent.start fail; createAndScheduleSNMPTimer catches the
		// exception and returns null.
		try (DatagramSocket socket = new DatagramSocket(agentPort, InetAddress.getByName("127.0.0.1"))) {
			writeSettings("SNMPAGENTTIMERPERIOD=" + PERIOD);
			assertNull(ABSSnmpUtils.createAndScheduleSNMPTimer(AbsSnmpAgentType.WEBAPP, initArgs));
		}
	}

	private void writeSettings(String settings) throws IOException {
		try (Writer writer = new FileWriter(new File(webAppPath, "WEB-INF/AbsSnmpAgentSettings.properties"))) {
			// The addresses follow the given settings, so every agent listens on agentPort and
			// sends traps to trapPort.
			writer.write(settings + "\nNMSADDRESS=127.0.0.1/" + agentPort + "\nTARGETADDRESS=127.0.0.1/" + trapPort + "\n");
		}
	}

	private Variable get(String oid) throws IOException {
		// GET requests always use SNMPv2c with community public, whatever version the traps use,
		// and wait up to 2 seconds.
		CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(new UdpAddress("127.0.0.1/" + agentPort), new OctetString("public"));
		target.setVersion(SnmpConstants.version2c);
		target.setTimeout(2000);
		PDU pdu = new PDU();
		pdu.add(new VariableBinding(new OID(oid)));
		return snmp.send(pdu, target).getResponse().get(0).getVariable();
	}

	private static int freePort() throws IOException {
		// Port 0 lets the system pick a free port; the socket closes on return so the agent or
		// listener can bind it.
		try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
			return socket.getLocalPort();
		}
	}

	/** A web module as the SNMP agent sees it */
	private static class TestServlet implements IAbsSnmpEnabledServlet {

		/**
		 * Starts at 3, which SnmpUtilsWeb documents as starting.
		 */
		private volatile int state = 3;
		private final String name;

		TestServlet(String name) {
			this.name = name;
		}

		public int getState() {
			return state;
		}

		public String getWebServerName() {
			return name;
		}

		public int getSelfTestStatus() {
			return 2;
		}

		public AbsSnmpAgentType getType() {
			return null;
		}

		public void logOutFromAppServer() {
		}

		public void logInToAppServer() {
		}
	}
}
