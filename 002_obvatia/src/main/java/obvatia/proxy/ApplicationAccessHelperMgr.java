/*
 * Keeps the application access manager passed in at construction, in a private field that the
 * shown class sets once and never replaces.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.exceptions.ServerArchipelException;

/**
 * Client side helper of the application access manager.
 */
public class ApplicationAccessHelperMgr {

	private IApplicationAccessMgr applicationAccessMgr;

	public ApplicationAccessHelperMgr(IApplicationAccessMgr applicationAccessMgr) throws ServerArchipelException {
		this.applicationAccessMgr = applicationAccessMgr;
	}
}
