package obvatia.util;

import java.io.File;

/**
 * The folders of the ABSSolute installation. The programs run from the Bin folder of the
 * installation; the Config folder lies beside it.
 */
public class ABSFolders {

	private static ABSFolders instance = null;

	private final String installationFolder;

	private ABSFolders() {
		installationFolder = new File("").getAbsoluteFile().getParent() + File.separator;
	}

	public static synchronized ABSFolders getInstance() {
		if (instance == null) {
			instance = new ABSFolders();
		}
		return instance;
	}

	/** @return the Config folder, ending with a separator */
	public String getConfigFolder() {
		return installationFolder + "Config" + File.separator;
	}

	/** @return the Bin folder, ending with a separator */
	public String getBinFolder() {
		return installationFolder + "Bin" + File.separator;
	}
}
