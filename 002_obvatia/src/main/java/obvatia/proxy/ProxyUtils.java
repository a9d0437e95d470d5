package obvatia.proxy;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.SystemSettingMin;
import obvatia.bl.plant.Plant;
import obvatia.exceptions.ServerArchipelException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Process-wide cache of values fetched through an IAbsProxy. Each of the three maps is lazily
 * loaded under its own read/write lock. The scalar fields are read and written with no lock.
 */
public class ProxyUtils {
	
	/**
	 * Holder idiom: INSTANCE is built when getInstance first loads this class, and JVM class
	 * initialisation guarantees that happens once.
	 */
	private static class InstanceHolder {
        private static final ProxyUtils INSTANCE = new ProxyUtils();
    }

	/* Notice that making sysUsersInfo a thread safe map would not solve the problem the ReentrantReadWriteLocks solve.
	 * For example a thread could pass the null check and use sysUsersInfo.get below right when another thread makes it null.
	 */
	private final ReentrantReadWriteLock sysUserInfoLock = new ReentrantReadWriteLock();
	private Map<Long,String> sysUsersInfo; // Map of SysUserID and the PersonName

	private final ReentrantReadWriteLock systemSettingsHTLock = new ReentrantReadWriteLock();
	// Key: the plant
	// Value: a map containing a SystemSettingMin per setting name
	private Map<Plant, Map<String, SystemSettingMin>> systemSettingsHT;//System setting per plant

	private final ReentrantReadWriteLock licenseModuleValuesPerPlantLock = new ReentrantReadWriteLock();
	// Map of maps with the modules per plant. Plant code is the key, each inner map has the active modules
	private Map<String,Map<String, String>> licenseModuleValuesPerPlant;

	private String companyShortName;

	private int referenceYear;
	private int referenceWeek;
	private Locale customerLocale;

	private ProxyUtils() {
		// Puts every field into its "not loaded" state so that the first use of each triggers a
		// fetch.
		resetCache();
	}

	public static ProxyUtils getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Resets the cached objects.
	 */
	public void resetCache() {
		// Each map is nulled under its write lock, so no reader holding the read lock sees it
		// vanish mid-lookup.
		sysUserInfoLock.writeLock().lock();
		try {
			sysUsersInfo = null;
		} finally {
			sysUserInfoLock.writeLock().unlock();
		}

		systemSettingsHTLock.writeLock().lock();
		try {
			systemSettingsHT = null;
		} finally {
			systemSettingsHTLock.writeLock().unlock();
		}

		licenseModuleValuesPerPlantLock.writeLock().lock();
		try {
			licenseModuleValuesPerPlant = null;
		} finally {
			licenseModuleValuesPerPlantLock.writeLock().unlock();
		}

		companyShortName = null;

		// -1 marks "not loaded"; the getters only trust values above zero.
		referenceYear = -1;
		referenceWeek = -1;

		customerLocale = null;
	}

	/**
	 * Gets the SysUserName from SysUserId. If the information has not been already retrieved, then the server is gonna be asked.
	 * 
	 * @param proxy
	 * @param sysUserID
	 * @return String containing the Sys User Name if found. If no entry matches the sysUserID, null is returned.
	 */
	public String getSysUserName(IAbsProxy proxy, long sysUserID) {
		sysUserInfoLock.readLock().lock();
		try {
			if (sysUsersInfo == null) {
				// ReentrantReadWriteLock cannot upgrade a read lock. The read lock must be
				// released first, or writeLock().lock() would block forever on this thread.
				sysUserInfoLock.readLock().unlock();
				try {
					sysUserInfoLock.writeLock().lock();
					sysUsersInfo = proxy.getAppServerCache().getAllSysUsersInfo();
				} catch (ServerArchipelException e) {
					proxy.handle(e);
				} finally {
					// Downgrade: the read lock is taken before the write lock is released, so the
					// map cannot be reset between loading and the get below. The outer finally
					// releases this read lock, keeping the count balanced even when loading
					// failed.
					sysUserInfoLock.readLock().lock();
					sysUserInfoLock.writeLock().unlock();
				}
			}
			// A failed load, already reported through proxy.handle, leaves the map null. An
			// unknown id also yields null.
			if (sysUsersInfo == null) {
				return null;
			}
			return sysUsersInfo.get(sysUserID);
		} finally {
			sysUserInfoLock.readLock().unlock();
		}
	}

	/**
	 * Gets the company short name. Checks if it was already retrieved, otherwise server is gonna be pinged to get it
	 * 
	 * @param proxy
	 * @return companyShortName The company short name.
	 */
	public String getCompanyShortName(IAbsProxy proxy) {
		// A null or blank name counts as not loaded, so a blank answer from the server is
		// requested again on every call.
		if (companyShortName == null || "".equals(companyShortName.trim())) {
			companyShortName = proxy.getDatabaseSettingsCache().getCompanyShortName();
		}
		return companyShortName;
	}

	/**
	 * Gets settings value, and lazy loads the settings from the server if needed
	 * 
	 * @param plant
	 * @param settingName - The setting full name
	 * @return Object The non-casted object (value)
	 */
	public Object getSettingValue(IAbsProxy proxy, Plant plant, String settingName) {
		systemSettingsHTLock.readLock().lock();

		try {
			// An empty map is treated like an unloaded one and fetched again.
			if (systemSettingsHT == null || systemSettingsHT.isEmpty()) {
				systemSettingsHTLock.readLock().unlock();
				systemSettingsHTLock.writeLock().lock();
				try {
					systemSettingsHT = proxy.getSystemSettingsAndModulesMgr().getSystemSettingsListFromDB();
				} catch (ServerArchipelException sae) {
					proxy.handle(sae);
				} finally {
					systemSettingsHTLock.readLock().lock();
					systemSettingsHTLock.writeLock().unlock();
				}
			}
			if (systemSettingsHT != null) {
				Map<String, SystemSettingMin> systemSettingsForPlant = systemSettingsHT.get(plant);
				if (systemSettingsForPlant != null && systemSettingsForPlant.containsKey(settingName)) {
					SystemSettingMin ssMin = systemSettingsForPlant.get(settingName);
					if (ssMin != null) {
						return ssMin.getValue();
					}
				}
			}
			// Reached when the plant, the setting or its value is missing. The error is reported
			// through proxy.handle, not thrown, and null is returned.
			proxy.handle(new Exception("Error getting system setting " + settingName));
		} catch (Exception e) {
			proxy.handle(e, "Error getting system Setting " + settingName);
		} finally {
			systemSettingsHTLock.readLock().unlock();
		}
		return null;
	}

	/**
	 * Checks if the specific plant has a setting used as default. Loads the settings from the server if needed.
	 * 
	 * @param plant Which plant to check
	 * @param settingName The setting name
	 * @return usedAsDefault whether is used as default (in the company) or not
	 * */
	public boolean isSettingUsedAsDefault(IAbsProxy proxy, Plant plant, String settingName) {

		boolean usedAsDefault = false;
		systemSettingsHTLock.readLock().lock();
		try {
			// Same load-and-downgrade sequence as getSettingValue. A missing setting yields false
			// with no error report.
			if (systemSettingsHT == null || systemSettingsHT.isEmpty()) {
				systemSettingsHTLock.readLock().unlock();
				systemSettingsHTLock.writeLock().lock();
				try {
					systemSettingsHT = proxy.getSystemSettingsAndModulesMgr().getSystemSettingsListFromDB();
				} catch (ServerArchipelException sae) {
					proxy.handle(sae);
				} finally {
					systemSettingsHTLock.readLock().lock();
					systemSettingsHTLock.writeLock().unlock();
				}
			}
			if (systemSettingsHT != null) {
				Map<String, SystemSettingMin> systemSettingsForPlant = systemSettingsHT.get(plant);
				if (systemSettingsForPlant != null && systemSettingsForPlant.containsKey(settingName)) {
					SystemSettingMin ssMin = systemSettingsForPlant.get(settingName);
					if (ssMin != null) {
						usedAsDefault = ssMin.isUsedAsDefault();
					}
				}
			}
		} catch (Exception e) {
			proxy.handle(e, "Error reading system Setting " + settingName);
		} finally {
			systemSettingsHTLock.readLock().unlock();
		}
		return usedAsDefault;
	}

	/**
	 * Gets the reference week. If the value hasn't been retrieved yet, then retrieve the reference week from the server.
	 * 
	 * @param proxy
	 * @return int The reference week.
	 * @throws ServerArchipelException
	 */
	public int getReferenceWeek(IAbsProxy proxy) throws ServerArchipelException {
		// Only positive values are cached, so a server answer of 0 or less is fetched again on the
		// next call.
		if (referenceWeek > 0) {
			return referenceWeek;
		}
		referenceWeek = proxy.getDatabaseSettingsCache().getReferenceWeek();
		return referenceWeek;
	}

	/**
	 * Gets the reference year. If the value hasn't been retrieved yet, then retrieve the reference year from the server.
	 * 
	 * @param proxy
	 * @return int The reference year.
	 * @throws ServerArchipelException
	 */
	public int getReferenceYear(IAbsProxy proxy) throws ServerArchipelException {
		if (referenceYear > 0) {
			return referenceYear;
		}
		referenceYear = proxy.getDatabaseSettingsCache().getReferenceYear();
		return referenceYear;
	}

	/**
	 * Gets the customer locale. If the value hasn't been retrieved yet, then retrieve the customer Locale from the server.
	 * 
	 * @param proxy
	 * @return Locale The customer Locale
	 */
	public Locale getCustomerLocale(IAbsProxy proxy) {
		if (customerLocale != null) {
			return customerLocale;
		}
		customerLocale = proxy.getDatabaseSettingsCache().getCustomerLocale();
		return customerLocale;
	}

	/**
	 * Gets whether the module provided by param is available to use in the plant provided in the parameter.
	 * @param proxy
	 * @param plantCode
	 * @param module
	 * @return True if the module is available. Otherwise False
	 */
	public boolean hasModule(IAbsProxy proxy, String plantCode, ABSModules module) {
		licenseModuleValuesPerPlantLock.readLock().lock();
		Map<String,String> licenseModuleValues;

		try {
			// Unlike the settings, failures of retrieveModuleLists are not caught here. They
			// propagate after the finally has restored the read lock.
			if (licenseModuleValuesPerPlant == null) {
				licenseModuleValuesPerPlantLock.readLock().unlock();
				licenseModuleValuesPerPlantLock.writeLock().lock();
				try {
					licenseModuleValuesPerPlant = proxy.getSystemSettingsAndModulesMgr().retrieveModuleLists();
				} finally {
					licenseModuleValuesPerPlantLock.readLock().lock();
					licenseModuleValuesPerPlantLock.writeLock().unlock();
				}
			}
			if (licenseModuleValuesPerPlant == null) {
				return false;
			}
			licenseModuleValues = licenseModuleValuesPerPlant.get(plantCode);
			if (licenseModuleValues == null) {
				licenseModuleValues = new HashMap<String, String>();
				licenseModuleValuesPerPlant.put(plantCode, licenseModuleValues);
			}
			// A module counts as available when its name has any non-null entry; the value itself
			// is not inspected.
			String moduleValue = licenseModuleValues.get(module.name());
			if (moduleValue == null) {
				return false;
			}
			return true;
		} finally {
			licenseModuleValuesPerPlantLock.readLock().unlock();
		}
	}


}
