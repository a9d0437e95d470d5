package obvatia.newprintingengine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A report to print: it collects the parameters the report is run with. A parameter set more
 * than once takes each value (a parameter of several values).
 */
public class ReportEngineNew {

	private final Map<String, List<String>> parameters = new LinkedHashMap<String, List<String>>();

	/**
	 * Adds a value to the parameter.
	 *
	 * @param name the name of the parameter as the report has it, such as "{?PARAM_LANGUAGECODE}"
	 */
	public void setParameter(String name, String value) {
		List<String> values = parameters.computeIfAbsent(name, n -> new ArrayList<String>());
		if (!values.contains(value)) {
			values.add(value);
		}
	}

	/**
	 * @return the values of each parameter, in the order they were set
	 */
	public Map<String, List<String>> getParameters() {
		return parameters;
	}
}
