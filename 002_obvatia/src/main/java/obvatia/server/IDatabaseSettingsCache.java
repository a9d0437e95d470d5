/*
 * Getters for the environment name, company short name, reference week and year, and customer
 * locale.
 */
package obvatia.server;

import java.util.Locale;

public interface IDatabaseSettingsCache {

	String getEnvironmentName();

	String getCompanyShortName();

	int getReferenceWeek();

	int getReferenceYear();

	Locale getCustomerLocale();
}
