package obvatia.proxy;

import static org.junit.Assert.assertTrue;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.util.ServerConfiguration;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;

public class HealthCheckLoggerTest extends StandInTestSupport {

	@Test
	public void logNamesEachServerAndWhetherItAnswered() throws Exception {
		File file = File.createTempFile("healthcheck", ".log");
		file.deleteOnExit();
		int deadPort = freePort();
		ArrayList<ServerConfiguration> servers = new ArrayList<ServerConfiguration>(new TestAppClient(port, deadPort).getAvailableServerConfigurations());
		Workstation workstation = new Workstation(10);
		workstation.setNumber("10");
		workstation.setName("Mobile");
		AbstractWebClientProxyAppServer.logApplicationServers(file.getPath(), servers, true, null, false, workstation);
		String log = new String(Files.readAllBytes(file.toPath()));
		assertTrue(log, log.contains("Workstation: 10 Mobile"));
		assertTrue(log, log.contains("127.0.0.1:" + port + " : OK"));
		assertTrue(log, log.contains("127.0.0.1:" + deadPort + " : NOT AVAILABLE"));
	}
}
