package obvatia.exceptions;

import obvatia.bl.webservices.rest.RestApiStatusCode;

/**
 * Thrown when a REST API call is refused; it carries the status to answer with.
 */
public class RestValidationException extends ServerArchipelException {

	private RestApiStatusCode statusCode;

	public RestValidationException(String message, RestApiStatusCode statusCode) {
		super(message);
		this.statusCode = statusCode;
	}

	public RestApiStatusCode getStatusCode() {
		return statusCode;
	}
}
