package obvatia.bl;

import obvatia.bl.session.SessionLockedException;
import obvatia.bl.session.UserSession;

public interface IHelperMgr {

	/**
	 * Stores the client's session (business unit, language) on the server and returns it.
	 */
	UserSession updateUserSession(UserSession session) throws SessionLockedException;
}
