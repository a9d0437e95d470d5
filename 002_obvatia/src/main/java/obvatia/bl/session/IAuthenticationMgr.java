/*
 * Declares the login-side contract: lookups usable before any session exists, several login
 * variants that each return a UserSession, credential checks, logout, and per-user language, name,
 * password and preference access. The session ID is passed as a String to logout and
 * getSysUserFullName but as a long to setStationName, so callers need the matching form for each.
 */
package obvatia.bl.session;

import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.applicationaccess.webX.SystemUserPreference;
import obvatia.bl.customer.Language;
import obvatia.bl.ldap.LDAPSettings;
import obvatia.bl.plant.Plant;
import obvatia.dto.AngularSessionInfoDTO;
import obvatia.dto.DTOCode;
import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.dto.plant.DTOBusinessUnit;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public interface IAuthenticationMgr
{

    Plant getPlantInfoForLogin(long plantID) throws ServerArchipelException;

    long addWorkstationForLogin(Workstation workstation) throws ServerArchipelException;

    void updateWorkstationForLogin(Workstation workstation) throws ServerArchipelException;

    Workstation getWsInfoForLogin(String WsName) throws ServerArchipelException;
    
    /**
     * Same lookup as the one-argument form, with the replaceDashes switch passed explicitly to the
     * implementation instead of left to it.
     */
    Workstation getWsInfoForLogin(String wsName, boolean replaceDashes) throws ServerArchipelException;

    /**
     * Full login with every option explicit; it is the only variant here that also declares
     * RemoteException besides the overload below.
     */
    UserSession login(String aUserID, String aPassword, boolean isSystemUserForSSO, String ipAddress, String hostName,
	    int appType, String language, boolean connectToWebService, boolean isMobile, boolean isFromSecondMonitor,
	    boolean isLogFileOn, boolean isLoadObjectTypeBase, long barcodeID, boolean batchSession)
	    throws RemoteException, ServerArchipelException;
    
    /**
     * Shorter overload that omits the second-monitor, log-file, object-type-base, barcode and
     * batch-session arguments, so the implementation must supply those itself.
     */
    UserSession login(String aUserID, String aPassword, boolean isSystemUserForSSO, String ipAddress, String hostName,
	    int appType, String language, boolean connectToWebService, boolean isMobile)
	    throws RemoteException, ServerArchipelException;

    /**
     * Answers only yes or no for a named app server and declares the broad Exception, so callers
     * cannot tell a rejected login from a failure by type alone.
     */
    boolean checkIfCanLoginToAppServer(String aUserID, String aPassword, String appServerName) throws Exception;

    /**
     * Mobile login driven entirely by the device-info DTO, whereas the web mobile login below
     * needs a user ID, password and an existing session ID string.
     */
    UserSession loginMobileUser(DTOMobileDeviceInfo mobileDeviceInfo) throws Exception;

    UserSession loginWebMobileUser(String aUserID, String aPassword, String sessionID) throws Exception;

    /**
     * Method for login to appserver that use default parameters for user and workstation
     * 
     * @param aUserID
     * @param aPassword
     * @param ipAddress
     * @param hostName
     * @return
     * @throws Exception
     */
    UserSession loginTransparentUser(String aUserID, String aPassword, String ipAddress, String hostName, boolean batchSession)
	    throws Exception;

    /**
     * Login for the Angular web app, taking all identifying data from one DTO plus the
     * batch-session flag.
     */
    UserSession loginAngularWebAppUser(AngularSessionInfoDTO aInfo, boolean batchSession) throws Exception;

    String getMessageAtLogin() throws ServerArchipelException;
    
    List<DTOBusinessUnit> getAllBusinessUnitsForLogin() throws ServerArchipelException;

    List<DTOCode> getAllWorkstationsForLogin() throws ServerArchipelException;

    SysUserProfile getUserCredentialsForDomainLoginOrSSO(String domainName) throws ServerArchipelException;

    List<LDAPSettings> getLDAPSettings(SelectionCriteria selCriteria) throws ServerArchipelException;

    boolean isLogoutWebMobileUser(UserSession userSession) throws ServerArchipelException;

    /**
     * Both this and checkUserPassSecured return a SysUserProfile; the secured check also takes the
     * application type and mobile flag, so the result may differ by client.
     */
    SysUserProfile checkUserPassCombination(String aUserID, String aPassword) throws ServerArchipelException;

    boolean isLDAPModule();

   
    SysUserProfile checkUserPassSecured(String aUserID, String aPassword, int appType, boolean isMobile)
	    throws ServerArchipelException;

    Workstation getWorkstationByNumber(String wsNumber) throws ServerArchipelException;

    Workstation getExistingWorkstation(String wsName) throws ServerArchipelException;

    /**
     * Returns a long rather than a boolean, so callers learn an identifier, not just whether the
     * user exists; the isSSO flag selects the single sign-on case.
     */
    long verifyIfUserExists(String aUserID, String aPassword, boolean isSSO) throws Exception;

    /**
     * Declares no checked exception and returns nothing, so a failed logout cannot be seen by the
     * caller.
     */
    void logout(String aSessionID);

    long getActiveConnectionsCount();

    void setStationName(long aSessionID, String aStationName) throws ServerArchipelException;

    Language getLanguageFromSystemUser(String aUserID) throws ServerArchipelException;

    String getSysUserFullName(String aSessionID) throws ServerArchipelException;

    void changeSystemUserPassword(String loginName, String oldPassword, String newPassword, String repeatedNewPass)
	    throws ServerArchipelException;

    /**
     * Preferences come back keyed by String for one system user ID.
     */
    Map<String, SystemUserPreference > getSystemUserPreferences(long sysUserID) throws ServerArchipelException;
}
