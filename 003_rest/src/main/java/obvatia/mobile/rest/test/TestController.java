package obvatia.mobile.rest.test;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The module's ping: the state of its connection to the application server, as MainServlet
 * left it in the servlet context.
 */
@RestController
public class TestController {

	@GetMapping(value = "/test", produces = "text/plain")
	public String test(HttpServletRequest request) {
		ServletContext context = request.getServletContext();
		StringBuilder answer = new StringBuilder();
		answer.append("communication_with_ABS_server_is_ok=").append(context.getAttribute("communication_with_ABS_server_is_ok")).append("\n");
		answer.append("version=").append(context.getAttribute("version")).append("\n");
		Object invalidVersionFound = context.getAttribute("invalidVersionFound");
		if (invalidVersionFound != null) {
			answer.append("invalidVersionFound=").append(invalidVersionFound).append("\n");
		}
		return answer.toString();
	}
}
