package obvatia.server;

import obvatia.bl.applicationaccess.SystemSettingMin;
import obvatia.bl.plant.Plant;
import obvatia.exceptions.ServerArchipelException;

import java.util.Map;

public interface ISystemSettingsAndModulesMgr {

	/**
	 * The system settings per plant, each keyed by its name.
	 */
	Map<Plant, Map<String, SystemSettingMin>> getSystemSettingsListFromDB() throws ServerArchipelException;

	/**
	 * The licensed modules per plant code, each keyed by its name.
	 */
	Map<String, Map<String, String>> retrieveModuleLists();
}
