/*
 * Declares lookups that turn stay codes and status names into IDs per locale, and user IDs into
 * user names, singly or as one map.
 */
package obvatia.bl.session;

import obvatia.exceptions.ServerArchipelException;

import java.util.Locale;
import java.util.Map;

public interface IAppServerCache
{
    public long getStayID(int stay_code, int plant_code, Locale locale2_letter) throws ServerArchipelException;

    public String getSysUserName(long sysUserID);

    public long getStatusID(String statusName, String statusType, Locale locale) throws ServerArchipelException;

    public Map<Long, String> getAllSysUsersInfo() throws ServerArchipelException;
    
}
