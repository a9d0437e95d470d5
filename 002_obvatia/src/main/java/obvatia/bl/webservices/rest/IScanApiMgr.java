package obvatia.bl.webservices.rest;

import java.sql.Timestamp;

public interface IScanApiMgr {

	/**
	 * Logs a call of the REST API with its status and result.
	 */
	void logRequest(Timestamp requestTimestamp, String transactionType, String fullUrl, String function, String message,
			RestApiStatusCode statusCode, String result);
}
