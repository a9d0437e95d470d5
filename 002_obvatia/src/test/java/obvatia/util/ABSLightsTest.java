/*
 * Tests that ABSLights sends the command configured for an event to the signal light host and port
 * named in ABSLights.properties. A loopback ServerSocket plays the light and reads what arrives.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ABSLightsTest {

	@Rule
	public TemporaryFolder binFolder = new TemporaryFolder();

	@Test
	public void theLightGetsTheCommandOfItsSettingsAndNothingWithoutThem() throws Exception {
		try (ServerSocket light = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// accept waits at most 300 ms, so a connection that never comes ends as a
			// SocketTimeoutException instead of blocking the test.
			light.setSoTimeout(300);
			// no settings: nothing is sent
			ABSLights.getInstance(binFolder.getRoot().getPath(), false).sendEventSignalLightScanAcceptedOn();
			try {
				// The instance made from the temp root must not connect, because that folder holds
				// no ABSLights.properties.
				light.accept().close();
				fail("nothing configured");
			} catch (SocketTimeoutException expected) {
			}

			File settings = binFolder.newFolder("bin");
			Files.write(new File(settings, "ABSLights.properties").toPath(), ("SignalLightHost=127.0.0.1\nSignalLightPort="
					+ light.getLocalPort() + "\nScanAcceptedOn=GREEN 1\nScanRejectedOn=RED 1\n").getBytes());
			ABSLights lights = ABSLights.getInstance(settings.getPath(), false);
			for (String command : new String[] { "GREEN 1", "RED 1" }) {
				if (command.startsWith("GREEN")) {
					lights.sendEventSignalLightScanAcceptedOn();
				} else {
					lights.sendEventSignalLightScanRejectedOn();
				}
				// Each event opens its own connection. Its first line must be the configured
				// command: GREEN 1 for a scan accepted, RED 1 for a scan rejected.
				try (Socket socket = light.accept()) {
					assertEquals(command, new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine());
				}
			}
		}
	}
}
