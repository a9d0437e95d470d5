/*
 * Holds a system user's login name on top of PersistentObject; it is built either bare or from an
 * existing id passed to the superclass.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * The profile of a system user.
 */
public class SysUserProfile extends PersistentObject {

	private String loginName;

	public SysUserProfile() {
		super();
	}

	public SysUserProfile(long id) {
		super(id);
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
}
