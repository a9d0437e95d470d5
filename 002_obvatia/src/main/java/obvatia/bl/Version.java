package obvatia.bl;

import obvatia.exceptions.InvalidVersionException;
import obvatia.server.IServerVersionCheckMgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.apache.log4j.Logger;

/**
 * The version of a web module, read from its war's manifest, and of the application server
 * it connects to.
 */
public class Version {

	private static final Logger log = Logger.getLogger(Version.class);

	private static Version instance = null;

	private VersionEnum module;
	private VersionDto absWebVersion;
	private VersionDto serverVersion;

	private Version() {
	}

	public static synchronized Version getInstance() {
		if (instance == null) {
			instance = new Version();
		}
		return instance;
	}

	/**
	 * Reads the web module's version from META-INF/MANIFEST.MF (Implementation-Version
	 * major.minor.micro[.release]) under its path, and the server's version; both are written
	 * to the error log.
	 */
	public void fillVersionForWebModule(IServerVersionCheckMgr serverVersionCheckMgr, String errorLog, String webAppPath, VersionEnum module) {
		this.module = module;
		absWebVersion = readManifestVersion(webAppPath);
		serverVersion = serverVersionCheckMgr.getServerVersion();
		String message = module + " version " + absWebVersion + ", ABSSolute server version " + serverVersion;
		log.info(message);
		if (errorLog != null) {
			try (PrintWriter out = new PrintWriter(new FileWriter(errorLog, true))) {
				out.println(new Date() + " " + message);
			} catch (IOException e) {
				log.error("Cannot write the error log " + errorLog, e);
			}
		}
	}

	private VersionDto readManifestVersion(String webAppPath) {
		String implementationVersion = "";
		File manifestFile = new File(webAppPath, "META-INF" + File.separator + "MANIFEST.MF");
		try (InputStream in = new FileInputStream(manifestFile)) {
			String value = new Manifest(in).getMainAttributes().getValue(Attributes.Name.IMPLEMENTATION_VERSION);
			if (value != null) {
				implementationVersion = value;
			}
		} catch (IOException e) {
			log.error("Cannot read the version from " + manifestFile, e);
		}
		String[] parts = (implementationVersion + "...").split("\\.", -1);
		return VersionDto.createVersionObject(parts[0], parts[1], parts[2], parts[3], null);
	}

	public String getAbsWebVersion() {
		return absWebVersion == null ? null : absWebVersion.toString(false, false);
	}

	public String getAbsWebVersionFull() {
		return absWebVersion == null ? null : absWebVersion.toString(true, false);
	}

	/**
	 * Checks the web module's version against the server's.
	 *
	 * @param absMajorVersion the major version of ABSSolute the module is made for
	 * @param noRevision whether only major, minor and micro are compared (not release and patch)
	 * @throws InvalidVersionException listing the differences
	 */
	public void checkVersion(int absMajorVersion, boolean noRevision) throws InvalidVersionException {
		StringBuilder differences = new StringBuilder();
		if (!String.valueOf(absMajorVersion).equals(serverVersion.getMajor())) {
			differences.append("ABSSolute server major version ").append(serverVersion.getMajor())
					.append(" differs from ").append(absMajorVersion).append("\n");
		}
		boolean compatible = noRevision ? absWebVersion.equalVersionMajorMinorMicro(serverVersion)
				: absWebVersion.isVersionCompatibleTo(serverVersion);
		if (!compatible) {
			differences.append(module).append(" version ").append(absWebVersion.toString(!noRevision, false))
					.append(" differs from ABSSolute server version ").append(serverVersion.toString(!noRevision, false)).append("\n");
		}
		if (differences.length() > 0) {
			throw new InvalidVersionException(differences.toString().trim());
		}
	}
}
