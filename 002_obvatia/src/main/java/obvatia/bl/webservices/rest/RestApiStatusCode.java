package obvatia.bl.webservices.rest;

/**
 * The status of a REST API call, as logged on the application server.
 */
public enum RestApiStatusCode {
	OK,
	BAD_REQUEST,
	INTERNAL_SERVER_ERROR
}
