package obvatia.bl;

import obvatia.bl.plant.Plant;
import obvatia.bl.session.DatabaseSettingsLoggingInfo;
import obvatia.callback.CallbackObject;
import obvatia.callback.server.ICallbackObjectServerElements;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.IServerUI;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * High level interface between Application server and Non User interface stuff.
 */
public interface IServerMgr {

	/** Application properties filename. */
	public static final String APPLICATION_PROPERTIES_FILENAME = "application.properties";

	/** Update SQL scrips keywords. */
	public static final String UPDATE_PROCEDURE = "procedure";

	int getServerState();

	/**
	 * Starts Server application.
	 */
	void startServer();

	/**
	 * Stops Server application.
	 * 
	 * @return Returns false if action was stopped and true if it was successfully performed.
	 */
	boolean stopServer();

	/**
	 * To Refresh the servers of the Tree.
	 */
	void refresh();

	/**
	 * 
	 * @param sessionId
	 *            : Session Id.
	 */
	void disconnect(long sessionId);

	/**
	 * 
	 * @param processId
	 *            : Process Id.
	 */
	void killProcessExecution(long processId);

	/**
	 * Adds UI reference object for allowing UI communication.
	 * @param serverUI Server UI
	 */
	void setServerUI(IServerUI serverUI);

	/**
	 * To check whether any Archipel users are connected.
	 */
	boolean hasConnectedUsers();

	void compileObjects() throws ServerArchipelException;

	/**
	 * To retrieve DB names.
	 * 
	 * @throws ServerArchipelException
	 */
	ArrayList<String> getDatabaseNames() throws ServerArchipelException;

	/**
	 * Connecting to db.
	 * 
	 * @param dbConnectionAlias
	 *            : Defines connection name (extracted from ServerConnectionSettings).
	 * @param dbUser
	 *            : Username
	 * @param dbPassword
	 *            : Password
	 * @param isSysDba
	 *            : sysDba
	 */
	boolean connectToDatabase(String dbConnectionAlias, String dbUser, String dbPassword, boolean isSysDba) throws ServerArchipelException;

	/**
	 * To get DB Users.
	 * 
	 * @param dbName
	 * @param scriptResultFolder
	 * @param specificUser
	 * @throws ServerArchipelException
	 */
	ArrayList<String> getDatabaseUsers(String dbName, boolean scriptResultFolder, String specificUser) throws ServerArchipelException;

	/**
	 * To create a DB user.
	 * 
	 * @param dbName
	 * @param username
	 * @param pwd
	 * @param createNonConnectUser
	 * @throws Exception
	 */
	ArrayList<String> createUserInDatabase(String dbName, String username, String pwd, boolean createNonConnectUser) throws Exception;

	/**
	 * To create Sorting(not connecting) User.
	 * 
	 * @param dbName
	 * @param username
	 * @param pwd
	 * @param sortCode
	 * @throws Exception
	 */
	ArrayList<String> createSortingUserInDatabase(String dbName, String username, String pwd, String sortCode) throws Exception;

	/**
	 * To delete DB user.
	 * 
	 * @param dbName
	 * @param specificUser
	 * @throws Exception
	 */
	ArrayList<String> dropUserFromDatabase(String dbName, String specificUser, boolean isConfirm) throws Exception;

	ArrayList<String> dropUserFromDatabase(String dbName, String specificUser, boolean isConfirm,
			boolean isForceFullDrop) throws Exception;

	/**
	 * To rebuild Indexes.
	 * 
	 * @param dbName
	 *            DB Name.
	 * @throws ServerArchipelException
	 */
	void rebuildIndexes(String dbName, String customerCode) throws ServerArchipelException;

	/**
	 * To Analyse schema.
	 * 
	 * @param dbName
	 *            DB Name.
	 * @throws ServerArchipelException
	 */
	void analyseSchema(String dbName, String specificUser) throws ServerArchipelException;

	/**
	 * @param dbName
	 * @param specificUser
	 * @throws ServerArchipelException
	 */
	String retrieveBackupLocation(String dbName, String specificUser) throws ServerArchipelException;

	/**
	 * @param dbName
	 * @param specificUser
	 * @param directoryName
	 * @throws ServerArchipelException
	 */
	void updateBackupLocation(String dbName, String specificUser, String directoryName) throws ServerArchipelException;

	/**
	 * @param dbName
	 * @param specificUser
	 * @param directoryName
	 * @param specificPermission
	 * @throws ServerArchipelException
	 */
	boolean retrieveBackupPermission(String dbName, String specificUser, String directoryName, int specificPermission)
			throws ServerArchipelException;

	/**
	 * @param dbName
	 * @param specificUser
	 * @param isConfirm
	 * @throws ServerArchipelException
	 */
	boolean retreiveBeckupDirectoryAccessForNormalConnection(String dbName, String specificUser, boolean isConfirm)
			throws ServerArchipelException;

	/**
	 * @param dbName
	 * @param specificUser
	 * @param directoryName
	 * @throws ServerArchipelException
	 */
	ArrayList<String> retreiveBackupFileNamesFromBackupLocation(String dbName, String specificUser, String directoryName)
			throws ServerArchipelException;

	/**
	 * @param grant
	 * @param dbName
	 * @param directoryName
	 * @param specificUser
	 * @throws ServerArchipelException
	 */
	void grantOrRevokeBackupPermission(boolean grant, String dbName, String directoryName, String specificUser)
			throws ServerArchipelException;

	/**
	 * 
	 * @param dbName
	 *            DB Name.
	 * @throws ServerArchipelException
	 */
	String retrieveDatabaseSCN(String dbName) throws ServerArchipelException;

	/**
	 * 
	 * @param dbName
	 *            DB Name.
	 * @throws ServerArchipelException
	 */
	String retrieveDBVersion(String dbName) throws ServerArchipelException;

	/**
	 * 
	 * @param dbName
	 *            DB Name.
	 * @throws ServerArchipelException
	 */
	String retrieveDBHost(String dbName) throws ServerArchipelException;

	/**
	 * @param customerSchema
	 * @param dmpExportDir
	 * @param exportFilename
	 * @param exportLogFileName
	 * @param isMoveFiles
	 * @throws ServerArchipelException
	 */
	void startDataPumpExport(String customerSchema, String dmpExportDir, String exportFilename, String exportLogFileName,
			boolean isMoveFiles) throws ServerArchipelException;

	/**
	 * @param customerSchema
	 * @param dmpImportextDir
	 * @param importExportFilename
	 * @param newCustomerSchema
	 * @param customerCode
	 * @throws ServerArchipelException
	 */
	void startDataPumpImport(String customerSchema, String dmpImportextDir, String importExportFilename, String newCustomerSchema,
			String customerCode) throws ServerArchipelException;

	/** Executing further actions after data import . */
	void actionsAfterImport(String customerSchema, String customerCode) throws Exception;

	/** Getting all table names. */
	ArrayList<String> getAllTableNames(String customerSchema, String tableSpaceName) throws Exception;

	/** Getting all i_ table names. */
	ArrayList<String> getAllI_TableNames(String customerSchema, String tableSpaceName) throws Exception;

	/**
	 * To retrieve last locked/running script number.
	 */
	String getlastScriptOfCurrentVersion();

	/**
	 * Does the DB consistency check.
	 * 
	 * @param dataFrame
	 * @param nextCallbackId
	 */
	boolean doDBConsistencyCheck(CallbackObject dataFrame, long nextCallbackId);

	/**
	 * Retrieving list of locks at database.
	 */
	String getOpenTransactions() throws Exception;

	/**
	 * To check PROD mode is enable/disable.
	 */
	boolean isDebugWorkingMode() throws ServerArchipelException;

	/**
	 * @param customerSchema
	 * @param customerCode
	 */
	String getUserDatabaseVersion(String customerSchema, String customerCode) throws Exception;

	/**
	 * @param customerSchema
	 * @param customerCode
	 */
	String getUserCustomerCode(String customerSchema, String customerCode) throws Exception;

	List<String> getCustomerCodeAndLanguageCodeFromLicenseFile() throws ServerArchipelException;

	List<Plant> getAllPlantCodeFromLicenseFile() throws ServerArchipelException;

	/**
	 * Checks whether there are some still in progress server(application) and database jobs running.
	 */
	boolean hasInProgressProcesses() throws ServerArchipelException;

	Date getDateOfServer();

	String getDBSid();

	String getDBUser();

	String getDBConnectionURL();

	/**
	 * @param path
	 */
	void setDefaultDirectoryImportExport(String path);

	/**
	 * Enables/Disabled logging.
	 * 
	 * @param enable
	 */
	void enableLogging(boolean enable) throws Exception;

	ICallbackObjectServerElements getCallbackObjectServerElements();

	String getDBUpdateType();

	/**
	 * Retrieves Versions used in Server for detection of Mismatched Client versions.
	 * 
	 * @throws ServerArchipelException
	 */
	void retrieveVersions() throws ServerArchipelException;

	/**
	 * Loads Logging settings to UI.
	 * 
	 */
	DatabaseSettingsLoggingInfo retrieveDatabaseLoggingSettings();

	/**
	 * Updates Server properties with new logging settings.
	 * 
	 * @param info
	 */
	void updateDatabaseLoggingSettings(DatabaseSettingsLoggingInfo info);

	/**
	 * Retrieves Database Consistency Check list.
	 */
	ArrayList getDBConsistencyCheck();

	/**
	 * @param customerSchema
	 * @param customerCode
	 * @throws ServerArchipelException
	 */
	String getDataTS(String customerSchema, String customerCode) throws ServerArchipelException;

	/**
	 * Reads Server version.
	 */
	VersionDto getServerVer();

	String getDataTblspaceName();

	void setDataTblspaceName(String text);

	/**
	 * Getting the server tablespace name.
	 * 
	 * @return - the tablespace name.
	 */
	String getTablespaceName();

	/**
	 * Setting the tablespaceName.
	 * 
	 * @param tablespaceName
	 *            - the tablespace name.
	 */
	void setTablespaceName(String tablespaceName);

	void startConnectingThread();

	void stopConnectingThread();

	/**
	 * Storing and counting from historical data the peak values and filling in the related tables for Max Active Users for each
	 * Plant and for Totals.
	 */
	void storePeakUsersLicenses() throws Exception;

	/**
	 * @return the maxConnectionsFull
	 */
	long getMaxConnectionsFull();

	/**
	 * @return the activeConnectionsCount
	 */
	long getMaxActiveConnectionsCount();

	// ---- app server connections monitoring elements
	/**
	 * @param username
	 *            username
	 * @param sessionId
	 *            session id
	 */
	void addUser(String username, long sessionId, String plantCode, boolean isAdmin, String languageCode);

	/**
	 * Leaves mgr for reuse before data is assigned.
	 * 
	 * @param username
	 *            name of user.
	 * @param sessionRwid
	 *            rwid of ssession.
	 */
	void addUserMsgReused(String username, long sessionRwid);

	/**
	 * Updates the session in active connections with new information.
	 * 
	 * @param sessionRWid
	 *            session id.
	 * @param newUserName
	 *            new name
	 */
	void updateUser(long sessionRWid, String newUserName);

	/**
	 * Removes the session from active connections.
	 * 
	 * @param sessionId
	 *            session id.
	 * @param username
	 *            username of session
	 * @param setTimestamp
	 *            if false timestamp is not set (server stopped). This excludes simple session disconnects.
	 */
	void removeUser(long sessionId, String username, boolean setTimestamp);

	/**
	 * 
	 * @param processId
	 *            process id
	 * @param username
	 *            name of user
	 * @param plantCode
	 *            name of plant
	 * @param startTime
	 *            start timestamp
	 * @param endTime
	 *            end timestamp
	 * @param status
	 *            exit status of job
	 */
	void addPlantProcess(long processId, String username, String plantCode, java.sql.Timestamp startTime,
			java.sql.Timestamp endTime, int status);

	/**
	 * Updates running process with status and endtime.
	 * 
	 * @param processId
	 *            process id
	 * @param endTime
	 *            timestamp
	 * @param status
	 *            exist status
	 */
	void updatePlantProcess(long processId, java.sql.Timestamp endTime, int status);

	/**
	 * Removes ended process from the running process list.
	 * 
	 * @param processId
	 *            process id
	 */
	void removePlantProcess(long processId);

	/**
	 * Checks the availability of the given module for the plant.
	 * 
	 * @param plantCode
	 * @param module
	 */
	int checkForModuleAvailability(String plantCode, ABSModules module);

	/**
	 * Purpose: Check on One of the Modules value in a combination of modules -- similar to an 'OR' condition with several modules
	 * written in brackets
	 */
	int checkOneOfTheModulesAvailability(String plantCode, ABSModules... modules);

	Map<String, Map<String, String>> cacheModuleLists();

	String getModuleValue(String plantCode, ABSModules absmodule);

	/** After all the update scripts were run, this will decide if the scripts were for official release version. */
	boolean isOfficialReleaseVersion();

	/** Get database code. */
	String getDatabaseCode();

	/** Getter for application server name. */
	String getAppServerName();

	/** Getter for application server port number. */
	int getAppServerPortNumber();

	/** Getter for number of connected users. */
	long getNoOfUsersConnected();

	/** Server self test status. */
	int getSelfTestStatus();

	int[] getConnectionPoolInformation();
}
