/*
 * Carries one user's state across calls: a session UUID string, a BusinessUnit, a current Language
 * and a SysUserProfile. The accessors only read and write these fields, and every field starts
 * null until its setter runs.
 */
package obvatia.bl.session;

import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;

import java.io.Serializable;

/**
 * The session of a user logged in on the application server.
 */
public class UserSession implements Serializable {

	/**
	 * Kept as a plain String; this class neither creates the value nor checks it.
	 */
	private String sessionUUID;
	private BusinessUnit businessUnit;
	private Language currentLanguage;
	private SysUserProfile sysUserProfile;

	public String getSessionUUID() {
		return sessionUUID;
	}

	public void setSessionUUID(String sessionUUID) {
		this.sessionUUID = sessionUUID;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public Language getCurrentLanguage() {
		return currentLanguage;
	}

	public void setCurrentLanguage(Language currentLanguage) {
		this.currentLanguage = currentLanguage;
	}

	public SysUserProfile getSysUserProfile() {
		return sysUserProfile;
	}

	public void setSysUserProfile(SysUserProfile sysUserProfile) {
		this.sysUserProfile = sysUserProfile;
	}
}
