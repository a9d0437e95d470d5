package obvatia.bl.applicationaccess;

import obvatia.exceptions.ServerArchipelException;

import java.util.List;

public interface IApplicationAccessMgr {

	/**
	 * @return the ID of the last process log line delivered to the system user, or -1 when none was
	 */
	long getLatestMessageRetrievedForSystemUser(long systemUserID) throws ServerArchipelException;

	/**
	 * @return the lines of the process logged for the system user after the given line, by ID
	 */
	List<AbsLogProcessJobLine> getLatestProcessJobMessagesForSystemUser(long systemUserID, long latestAbsLogProcessJobLineID,
			String processIdentifier) throws ServerArchipelException;

	/**
	 * @return the ID of the plant of the process job of the part
	 */
	long getPlantIdFromProcessJob(long processJobPartID) throws ServerArchipelException;

	/**
	 * Stores the parameters of a report run.
	 *
	 * @return the ID of the report run
	 */
	long createReportParams(List<ReportParam> parameters) throws ServerArchipelException;
}
