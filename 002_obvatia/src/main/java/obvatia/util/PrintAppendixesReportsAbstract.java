/*
 * Builds the parameter set for one invoice appendix report: fillReportParameters takes an appendix
 * type number and an invoice header, writes named values into a ReportEngineNew, and returns
 * whether the appendix has data worth printing. Data checks, system settings, service data, debtor
 * lookup, day lists, CSV export preparation and error handling are left to a subclass through the
 * abstract hooks. Some appendix types first store ReportParam rows on the application server
 * through createReportParams, then pass the returned run id to the engine as PARAM_REPORT_RUN_ID.
 * The method only sets parameters; it does not run the report. All state is local to one call
 * except the engine passed in.
 */
package obvatia.util;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.CustomerCode;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the mapping from appendix type number to report parameters in one concrete method, while a
 * subclass supplies every lookup it needs through the abstract methods below; the only other
 * concrete members are the private day-description helper and the overridable createReportParams.
 */
public abstract class PrintAppendixesReportsAbstract {

	/**
	 * Its result becomes the return value for appendix 13. It receives the customer number chosen
	 * in fillReportParameters (the customer's, else the bill-to customer's), the language code and
	 * the invoice header id.
	 */
	protected abstract boolean toBeReturnedGarmentsReportHasRecords(long customerNumber, String languageCode, long invoiceHeaderId);
	/**
	 * Called by appendix types 4 and 28, and only after garmentChargesReportHasRecords returned
	 * true. The caller reads the list only when it has exactly seven entries, casting each to
	 * Boolean in this order: PARAM_SHOW_RESIDVALUE, PARAM_SHOW_RESTOCKFEE, PARAM_SHOW_SALES,
	 * PARAM_SHOW_PREPCHARGES, PARAM_SHOW_REPAIRS, PARAM_SHOW_EMBLEM, PARAM_SHOW_LABELS. A null
	 * entry at a read index would throw NullPointerException on unboxing; a list of any other
	 * length turns every flag false.
	 */
	protected abstract ArrayList garmentChargesSubreportHasRecords(long invoiceHeaderId, String languageCode);
	/**
	 * Gate for appendix types 4 and 28: when it returns false, the subreport list is never
	 * fetched, none of the PARAM_SHOW_ flags are set, and fillReportParameters returns false.
	 */
	protected abstract boolean garmentChargesReportHasRecords(long invoiceHeaderId);
	/**
	 * Its result is the whole return value for appendix 19; the invoice header id and language
	 * parameters are set whatever it returns.
	 */
	protected abstract boolean invoiceAdditionsReportHasRecords(long invoiceHeaderId, String languageCode);
	/**
	 * Read for SHOWVATONCONDCOSTREP in appendix 2 and DELIVERYDAYS_US in appendix types 14 and 15;
	 * any exception it throws is not caught and leaves fillReportParameters.
	 */
	protected abstract boolean getBooleanSystemSetting(String code) throws Exception;
	/**
	 * Read only for TAXDEFINITION in appendix 45; the comparison there is written
	 * "US".equals(...), so a null setting counts as not US.
	 */
	protected abstract String getStringSystemSetting(String code) throws Exception;
	/**
	 * Read only for CLIENTINVOICEDBASEDON in appendix 25, and passed to the engine as its decimal
	 * string.
	 */
	protected abstract int getIntSystemSetting(String code) throws Exception;
	/**
	 * Called by appendix 45 only when TAXDEFINITION is not "US"; the value is stored as number 1
	 * of the ReportParam that case saves.
	 */
	protected abstract long getTaxCountryID() throws Exception;
	/**
	 * Called once per fillReportParameters call, before the switch, whatever the appendix type.
	 * The caller uses the result only when it is non-null with exactly two entries: index 0 as an
	 * Integer type of services and index 1 as a String weighing category code. Either entry may be
	 * null, which keeps the default of 0 or null.
	 */
	protected abstract ArrayList retrievePwbData(long invoiceHeaderID) throws Exception;
	/**
	 * Receives createReportParams failures in appendix types 6 to 10, 14 and 15; after it returns,
	 * those cases still pass the run id, which stays -1. Appendix 45 uses the static
	 * ExceptionHandler.handle instead of this hook.
	 */
	protected abstract void handle(Exception e);
	/**
	 * Used only by appendix 4, keyed by the plant code of the current business unit, and only when
	 * the company short name is not the CBD code; its boolean becomes PARAM_VARIABLESERVICES.
	 */
	protected abstract boolean hasModule(String plantCode, ABSModules absModule) throws Exception;
	/**
	 * Appendix 24 passes a copy made by ih.makeCopy() rather than ih itself. It reads
	 * getDebtor().getNumber() from the returned header, so a null header or null debtor ends in
	 * NullPointerException.
	 */
	protected abstract InvoiceHeader getInvoiceInfoForExport(InvoiceHeader invoiceHeader) throws Exception;
	/**
	 * Appendix 24 calls this with null criteria and passes the list to getDayDesc, which casts
	 * every element it visits to Day.
	 */
	protected abstract ArrayList getAllDays(SelectionCriteria criteria)throws Exception;
	/**
	 * Hook for the CSV-export appendix types 30, 36, 37 and 48. Each calls it only when the
	 * session number is not -1 and passes its own case number as appendixNr. Those cases set no
	 * engine parameters.
	 */
	protected abstract void prepareCsvExport(InvoiceHeader invoiceHeader, long exportSessionNo, int appendixNr) throws Exception;

	/**
	 * Returns the description of the first Day whose getDayNumber equals dayNr, so a later day
	 * with the same number is never reached. It prefers the code's description and falls back to
	 * the day's description. Setting found stops the loop even when neither is present, so such a
	 * day yields "-", the same as no match or an empty list. Example: a day with number 3, no code
	 * and a description gives that description for dayNr 3.
	 */
	private static String getDayDesc(ArrayList allDays, int dayNr, Language language){
		Iterator it = allDays.iterator();
		boolean found = false;
		while (it.hasNext() && !found) {
			Day day = (Day) it.next();
			if (day.getDayNumber()==dayNr){
				found=true;
				// getCode and getDescription are called twice each, once for the null check and
				// once for the value, so they must return the same object for the same language.
				if (day.getCode(language)!=null){
					return String.valueOf(day.getCode(language).getDescription());
				} else if (day.getDescription(language)!=null) {
					return String.valueOf(day.getDescription(language).getDescription());
				}
			}
		}
		// Reached when no day matches or when the matching day has neither a code nor a
		// description for the language.
		return "-";
	}


	/**
	 * Sets the engine parameters for appendix type invoiceAppendixType from invoice header ih and
	 * returns hasRecords. That value is true unless appendix types 4, 6, 7, 9, 10, 13, 19 or 28
	 * turn it false. Several arguments serve only some cases: usedLanguage only 24, strWEIGHTUNIT
	 * 25 and 45, csvExportSessionNo 30, 36, 37 and 48, companyShortName 4, and
	 * filterOnCustLanguage 5 to 10. Hook exceptions in unguarded cases propagate to the caller.
	 */
	public boolean fillReportParameters(ReportEngineNew ren, int invoiceAppendixType, InvoiceHeader ih, BusinessUnit currentBusinessUnit, String languageCode,
			Language usedLanguage, boolean filterOnCustLanguage, String strWEIGHTUNIT, long csvExportSessionNo, String companyShortName) throws Exception {
		ReportParam rp = null;
		// This one list is used by appendix types 1, 2, 5, 20, 21, 31, 32 and 45. Appendix types 6
		// to 10, 14 and 15 replace it with a new list before adding their single ReportParam.
		ArrayList<ReportParam> parameters = new ArrayList<ReportParam>();
		long reportRunID = 0;
		// Defaults to true, so any appendix type that never sets it is reported as having records,
		// CSV-only types included.
		boolean hasRecords = true;
		int startweek = 0;
		int endweek = 0;
		int startmonth = 0;
		int endmonth = 0;

		// Determine start and end week of the invoice (if filled in); do the same for start and end month
		startweek = 0;
		startmonth = 0;
		// Week and month numbers stay 0 when the header has no start date; later cases fall back
		// to these values when the header's stored week is 0, so a header with neither ends up
		// passing week 0.
		if (ih.getStartDate() != null) {
			startweek = ABSDateUtils.getWeekNumber(ih.getStartDate());
			startmonth = ABSDateUtils.getMonthNumber(ih.getStartDate());
		}
		endweek = 0;
		endmonth = 0;
		// Same rule for the end date: endweek and endmonth stay 0 without it. Appendix types 8 to
		// 10 use endmonth directly as PARAM_MONTH.
		if (ih.getEndDate() != null) {
			endweek = ABSDateUtils.getWeekNumber(ih.getEndDate());
			endmonth = ABSDateUtils.getMonthNumber(ih.getEndDate());
		}

		int typeOfServices = 0; // type of services
		String pwbResidentialWeighingCategoryCode = null;
		ArrayList pwbData = retrievePwbData(ih.getID());
		// A list of any other length is ignored completely, even if index 0 holds a valid Integer.
		// typeOfServices 0, 1 or 2 later selects the PARAM_TYPE_OF_MERCHANDISE values; any other
		// number selects none.
		if (pwbData != null && pwbData.size() == 2) {
			if (pwbData.get(0) != null) {
				typeOfServices = ((Integer) pwbData.get(0)).intValue();
			}
			if (pwbData.get(1) != null) {
				pwbResidentialWeighingCategoryCode = (String) pwbData.get(1);
			}
		}

		// Prefers the invoice's customer and falls back to the bill-to customer. One of them must
		// be non-null, or this line throws before any parameter is set.
		long customerNumber = ih.getCustomer() != null ? ih.getCustomer().getNumber() : ih.getBillToCustomer().getNumber();

		// Each appendix type needs its own set of report parameters
		switch (invoiceAppendixType) {
		// Appendix types 1, 20, 31 and 32 are identical: one ReportParam built from the invoice
		// header id is stored through createReportParams, and the returned run id is passed to the
		// engine. A failure there is not caught, unlike in appendix types 6 to 10.
		case 1:
			rp = new ReportParam(ih.getID());
			parameters.add(rp);
			reportRunID = createReportParams(parameters);
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			rp = null;
			parameters.clear();
			reportRunID = 0;
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
            break;

		case 2:
			rp = new ReportParam(ih.getID());
			parameters.add(rp);
			reportRunID = createReportParams(parameters);
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			rp = null;
			parameters.clear();
			reportRunID = 0;
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			// Appendix 2 adds only this flag to the pattern of appendix 1, taken from the
			// SHOWVATONCONDCOSTREP system setting.
			boolean showVat = getBooleanSystemSetting("SHOWVATONCONDCOSTREP");
			ren.setParameter("{?PARAM_SHOWVAT}", String.valueOf(showVat));
            break;

		case 3:
			// This case spells the id parameter PARAM_INVOICEHEADERID without an underscore, while
			// many other cases use PARAM_INVOICEHEADER_ID. The spelling is part of the name passed
			// to the engine, so keep each case's spelling.
			ren.setParameter("{?PARAM_INVOICEHEADERID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
            break;

		case 4:
			ren.setParameter("{?PARAM_INVOICEHEADERID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));

			// Without garment charge records, the subreport flags are skipped and false is
			// returned; otherwise hasRecords is rebuilt below from the subreport flags alone.
			hasRecords = garmentChargesReportHasRecords(ih.getID());

			// The company short name is compared case-insensitively with the CBD customer code.
			// For CBD only the residual-value flag is set and counted; the other six flags and
			// PARAM_VARIABLESERVICES are never passed.
			final boolean isCBD = CustomerCode.CBD.getCode().equalsIgnoreCase(companyShortName);
			if (hasRecords) {
				// info for subreports
				ArrayList rs = garmentChargesSubreportHasRecords(ih.getID(), languageCode);
				boolean ok = false;
				// Example: a seven-entry list [false, true, false, false, false, false, false]
				// gives PARAM_SHOW_RESIDVALUE false and PARAM_SHOW_RESTOCKFEE true. hasRecords
				// ends true for a non-CBD company, but false for CBD, because only index 0 counts
				// there.
				if (rs != null && rs.size() == 7) {
					ok = ((Boolean) rs.get(0)).booleanValue();
				}
				// Assignment, not OR: the main report's true result is replaced, so the appendix
				// counts as having records only if at least one subreport flag read below is true.
				hasRecords = ok;
				ren.setParameter("{?PARAM_SHOW_RESIDVALUE}", String.valueOf(ok));

				if (!isCBD) {
					ok = false;
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(1)).booleanValue();
					}
					// Each later flag is ORed in, so one true subreport flag is enough for the
					// appendix to be printed.
					hasRecords |= ok;
					ren.setParameter("{?PARAM_SHOW_RESTOCKFEE}", String.valueOf(ok));

					ok = false;
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(2)).booleanValue();
					}
					hasRecords |= ok;
					ren.setParameter("{?PARAM_SHOW_SALES}", String.valueOf(ok));

					ok = false;
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(3)).booleanValue();
					}
					hasRecords |= ok;
					ren.setParameter("{?PARAM_SHOW_PREPCHARGES}", String.valueOf(ok));

					ok = false;
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(4)).booleanValue();
					}
					hasRecords |= ok;
					ren.setParameter("{?PARAM_SHOW_REPAIRS}", String.valueOf(ok));

					// Set between the repairs and emblem flags and independent of the subreport
					// list; it reflects whether the plant of the current business unit has the
					// VARIABLESERVICES module.
					ren.setParameter("{?PARAM_VARIABLESERVICES}", String.valueOf(hasModule(currentBusinessUnit.getPlant().getCode(),
							ABSModules.VARIABLESERVICES)));

					ok = false;
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(5)).booleanValue();
					}
					hasRecords |= ok;
					ren.setParameter("{?PARAM_SHOW_EMBLEM}", String.valueOf(ok));

					ok = false;
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(6)).booleanValue();
					}
					hasRecords |= ok;
					ren.setParameter("{?PARAM_SHOW_LABELS}", String.valueOf(ok));
				}
			}
            break;

		case 5:
			// Determine parameters
			rp = new ReportParam(0);
			// Unlike appendix 1, the stored ReportParam is created with 0 and carries the current
			// business unit id as number 9, while PARAM_BUSINESSUNIT_ID below is -1. Here a
			// createReportParams failure is not caught.
			rp.setNumber9Value(currentBusinessUnit.getID());
			parameters.add(rp);
			reportRunID = createReportParams(parameters);
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			rp = null;

			parameters.clear();
			reportRunID = 0;

			// The customer range is narrowed to the single invoice customer; the other ranges span
			// wide fixed bounds. In character order a space sorts before digits and letters, and
			// "ZZZZZZ" is the upper bound for codes of up to six uppercase characters.
			ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "false");
			ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
			ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(99));
			ren.setParameter("{?PARAM_MIN_PRODUCTGROUP}", " ");
			ren.setParameter("{?PARAM_MAX_PRODUCTGROUP}", "ZZZZZZ");
			ren.setParameter("{?PARAM_MIN_PRODUCT}", " ");
			ren.setParameter("{?PARAM_MAX_PRODUCT}", "ZZZZZZ");

			// Years come from the header's own start and end year fields, not from its dates, even
			// when the weeks below are derived from the dates.
			ren.setParameter("{?PARAM_MIN_YEAR}", String.valueOf(ih.getStartYear()));
			ren.setParameter("{?PARAM_MAX_YEAR}", String.valueOf(ih.getEndYear()));
			// nrWeeks is declared in the shared switch block, so appendix types 6 and 7 assign and
			// reuse this variable without declaring it; moving this declaration into braces would
			// stop those cases compiling.
			int nrWeeks = 0;
			// Only the calendar's first day of week is read from this instance, to choose the
			// weekday of the minimum and maximum dates.
			Calendar cd = ABSCalendar.getInstance();

			// If start and end week are not filled in, the weeks of the invoice start and end dates are used
			if (ih.getStartWeek() == 0 || ih.getEndWeek() == 0) {
				ren.setParameter("{?PARAM_MIN_WEEK}", String.valueOf(startweek));
				ren.setParameter("{?PARAM_MAX_WEEK}", String.valueOf(endweek));
				// The end date is passed first and 1 is added, so the count includes both the
				// start and end weeks.
				nrWeeks = ABSDateUtils.getNoWeeksInBetween(ih.getEndDate(), ih.getStartDate()) + 1;
				Date minDate = ABSDateUtils.getDateFromYearWeekDay(ih.getStartYear(), startweek, cd.getFirstDayOfWeek());
				// The maximum date asks for the day number one below the first day of week. With a
				// Monday-first calendar, Calendar.MONDAY is 2, so the end date is requested for
				// day 1, Calendar.SUNDAY.
				Date maxDate = ABSDateUtils.getDateFromYearWeekDay(ih.getEndYear(), endweek, cd.getFirstDayOfWeek() - 1);
				ren.setParameter("{?PARAM_MIN_DATE}", String.valueOf(minDate));
				ren.setParameter("{?PARAM_MAX_DATE}", String.valueOf(maxDate));
			}
			else {
				ren.setParameter("{?PARAM_MIN_WEEK}", String.valueOf(ih.getStartWeek()));
				ren.setParameter("{?PARAM_MAX_WEEK}", String.valueOf(ih.getEndWeek()));
				// With stored weeks, the year and week overload counts weeks from the stored start
				// year and week to the stored end year and week.
				nrWeeks = ABSDateUtils.getNoWeeksInBetween(ih.getStartYear(), ih.getStartWeek(), ih.getEndYear(), ih.getEndWeek());
				Date minDate = ABSDateUtils.getDateFromYearWeekDay(ih.getStartYear(), ih.getStartWeek(), cd.getFirstDayOfWeek());
				Date maxDate = ABSDateUtils.getDateFromYearWeekDay(ih.getEndYear(), ih.getEndWeek(), cd.getFirstDayOfWeek() - 1);
				ren.setParameter("{?PARAM_MIN_DATE}", String.valueOf(minDate));
				ren.setParameter("{?PARAM_MAX_DATE}", String.valueOf(maxDate));
			}
			ren.setParameter("{?PARAM_NUMBER_OF_WEEKS}", String.valueOf(nrWeeks));
			// Weeks in year is taken from the start year only, even when the invoice period runs
			// into the next year.
			ren.setParameter("{?PARAM_WEEKS_IN_YEAR}", String.valueOf(ABSDateUtils.getWeeksInYear(ih.getStartYear())));
			ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", "true");
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			ren.setParameter("{?PARAM_SHOW_SELECTION}", "false");
			ren.setParameter("{?PARAM_SHOW_SIZE}", "true");
			ren.setParameter("{?PARAM_SHOW_PRODUCTGROUPS}", "true");
			ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", "true");
			ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", "false");
			ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnCustLanguage));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			// PARAM_TYPE_OF_MERCHANDISE is set several times with different values; how repeated
			// settings of one name combine is decided by ReportEngineNew.setParameter.
			// typeOfServices 0 gives 2, 1, 4 and 3; 1 gives 5; 2 gives all five.
			if (typeOfServices == 0 || typeOfServices == 2) {
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(2));
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(1));
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(4));
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(3));
			}
			if (typeOfServices == 1 || typeOfServices == 2) {
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(5));
			}
			ren.setParameter("{?PARAM_MIN_FINISHINGMETHOD}", " ");
			ren.setParameter("{?PARAM_MAX_FINISHINGMETHOD}", "ZZZZZZ");
			ren.setParameter("{?PARAM_SHOW_MODELS}", "false");
			ren.setParameter("{?PARAM_SHOW_PACK_CONTENTS}", "false");
			// -1 is passed for the business unit here, while the current business unit id travels
			// as number 9 of the ReportParam stored above.
			ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));
            break;

		// Appendix types 6 and 7 differ only in PARAM_SOIL, true here and false there; both use
		// the same week range logic as appendix 5 but set no minimum or maximum dates.
		case 6:
			ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
			ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(99));
			// With type of services 1, the weighing category range is narrowed to the service's
			// category code. If that code is missing, the appendix is reported as empty and the
			// category parameters are left unset, but all other parameters and the run id are
			// still set.
			if (typeOfServices == 1) {
				if (pwbResidentialWeighingCategoryCode == null) {
					hasRecords = false;
				}
				else {
					ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
					ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
				}
			}
			else {
				// Any other type of services, including the default 0 when no service data was
				// found, selects the full weighing category range from space to "ZZZZZZ".
				ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", " ");
				ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", "ZZZZZZ");
			}

			ren.setParameter("{?PARAM_MIN_YEAR}", String.valueOf(ih.getStartYear()));
			ren.setParameter("{?PARAM_MAX_YEAR}", String.valueOf(ih.getEndYear()));
			// Same choice of week source as appendix 5: if either stored week is 0, both bounds
			// come from the invoice dates, and the week count is inclusive.
			if (ih.getStartWeek() == 0 || ih.getEndWeek() == 0) {
				ren.setParameter("{?PARAM_MIN_WEEK}", String.valueOf(startweek));
				ren.setParameter("{?PARAM_MAX_WEEK}", String.valueOf(endweek));
				nrWeeks = ABSDateUtils.getNoWeeksInBetween(ih.getEndDate(), ih.getStartDate()) + 1;
			}
			else {
				ren.setParameter("{?PARAM_MIN_WEEK}", String.valueOf(ih.getStartWeek()));
				ren.setParameter("{?PARAM_MAX_WEEK}", String.valueOf(ih.getEndWeek()));
				nrWeeks = ABSDateUtils.getNoWeeksInBetween(ih.getStartYear(), ih.getStartWeek(), ih.getEndYear(), ih.getEndWeek());
			}
			ren.setParameter("{?PARAM_NUMBER_OF_WEEKS}", String.valueOf(nrWeeks));
			ren.setParameter("{?PARAM_WEEKS_IN_YEAR}", String.valueOf(ABSDateUtils.getWeeksInYear(ih.getStartYear())));
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			ren.setParameter("{?PARAM_SHOW_SELECTION}", "false");
			ren.setParameter("{?PARAM_SHOW_CUSTOMERS}", "true");
			ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", "true");
			ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", "false");
			ren.setParameter("{?PARAM_SOIL}", "true");
			ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", "true");
			ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnCustLanguage));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));

			// Determine parameters
			ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "false");
			// Cases from here to 15 build the same ReportParam as appendix 5, with 0 and the
			// business unit id as number 9, but in a freshly created list.
			rp = new ReportParam(0);
			rp.setNumber9Value(currentBusinessUnit.getID());
			parameters = new ArrayList<ReportParam>();
			parameters.add(rp);
			// -1 is the fallback run id. If createReportParams throws, handle receives the
			// exception and the engine still gets -1 rather than the method failing.
			reportRunID = -1;
			try {
				reportRunID = createReportParams(parameters);
			} catch (Exception e) {
				handle(e);
			}
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
            break;

		// Same as appendix 6 except that PARAM_SOIL is false.
		case 7:
			ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
			ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(99));
			if (typeOfServices == 1) {
				if (pwbResidentialWeighingCategoryCode == null) {
					hasRecords = false;
				}
				else {
					ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
					ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
				}
			}
			else {
				ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", " ");
				ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", "ZZZZZZ");
			}

			ren.setParameter("{?PARAM_MIN_YEAR}", String.valueOf(ih.getStartYear()));
			ren.setParameter("{?PARAM_MAX_YEAR}", String.valueOf(ih.getEndYear()));
			if (ih.getStartWeek() == 0 || ih.getEndWeek() == 0) {
				ren.setParameter("{?PARAM_MIN_WEEK}", String.valueOf(startweek));
				ren.setParameter("{?PARAM_MAX_WEEK}", String.valueOf(endweek));
				nrWeeks = ABSDateUtils.getNoWeeksInBetween(ih.getEndDate(), ih.getStartDate()) + 1;
			}
			else {
				ren.setParameter("{?PARAM_MIN_WEEK}", String.valueOf(ih.getStartWeek()));
				ren.setParameter("{?PARAM_MAX_WEEK}", String.valueOf(ih.getEndWeek()));
				nrWeeks = ABSDateUtils.getNoWeeksInBetween(ih.getStartYear(), ih.getStartWeek(), ih.getEndYear(), ih.getEndWeek());
			}
			ren.setParameter("{?PARAM_NUMBER_OF_WEEKS}", String.valueOf(nrWeeks));
			ren.setParameter("{?PARAM_WEEKS_IN_YEAR}", String.valueOf(ABSDateUtils.getWeeksInYear(ih.getStartYear())));
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			ren.setParameter("{?PARAM_SHOW_SELECTION}", "false");
			ren.setParameter("{?PARAM_SHOW_CUSTOMERS}", "true");
			ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", "true");
			ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", "false");
			ren.setParameter("{?PARAM_SOIL}", "false");
			ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", "true");
			ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnCustLanguage));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));

			// Determine parameters
			ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "false");
			rp = new ReportParam(0);
			rp.setNumber9Value(currentBusinessUnit.getID());
			parameters = new ArrayList<ReportParam>();
			parameters.add(rp);
			reportRunID = -1;
			try {
				reportRunID = createReportParams(parameters);
			} catch (Exception e) {
				handle(e);
			}
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
            break;

		// Appendix 8 selects one month rather than a week range: the end year with endmonth.
		// endmonth is 0 when the invoice has no end date, even if the header's end year is set.
		case 8:
			ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
			ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(99));
			ren.setParameter("{?PARAM_MIN_PRODUCTGROUP}", " ");
			ren.setParameter("{?PARAM_MAX_PRODUCTGROUP}", "ZZZZZZ");
			ren.setParameter("{?PARAM_MIN_PRODUCT}", " ");
			// The product upper bound here is twelve Z characters, wider than the six used in
			// appendix 5, so longer product codes fall inside the range.
			ren.setParameter("{?PARAM_MAX_PRODUCT}", "ZZZZZZZZZZZZ");
			ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", "true");
			ren.setParameter("{?PARAM_YEAR}", String.valueOf(ih.getEndYear()));
			ren.setParameter("{?PARAM_MONTH}", String.valueOf(endmonth));
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			ren.setParameter("{?PARAM_SHOW_SELECTION}", "false");
			ren.setParameter("{?PARAM_SHOW_PRODUCTGROUPS}", "true");
			ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", "true");
			ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", "false");
			ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnCustLanguage));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			if (typeOfServices == 0 || typeOfServices == 2) {
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(2));
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(1));
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(4));
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(3));
			}
			if (typeOfServices == 1 || typeOfServices == 2) {
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(5));
			}
			ren.setParameter("{?PARAM_MIN_FINISHINGMETHOD}", " ");
			ren.setParameter("{?PARAM_MAX_FINISHINGMETHOD}", "ZZZZZZ");
			ren.setParameter("{?PARAM_SHOW_MODELS}", "false");
			ren.setParameter("{?PARAM_SHOW_PACK_CONTENTS}", "false");
			ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));

			// Determine parameters
			ren.setParameter("{?PARAM_SHOW_SIZE}", String.valueOf(true));
			ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "false");
			rp = new ReportParam(0);
			rp.setNumber9Value(currentBusinessUnit.getID());
			parameters = new ArrayList<ReportParam>();
			parameters.add(rp);
			reportRunID = -1;
			try {
				reportRunID = createReportParams(parameters);
			} catch (Exception e) {
				handle(e);
			}
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
            break;

		// Appendix types 9 and 10 combine the monthly selection of appendix 8 with the weighing
		// category rule of appendix 6. They hide customers and differ from each other only in
		// PARAM_SOIL.
		case 9:
			ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
			if (typeOfServices == 1) {
				if (pwbResidentialWeighingCategoryCode == null) {
					hasRecords = false;
				}
				else {
					ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
					ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
				}
			}
			else {
				ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", " ");
				ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", "ZZZZZZ");
			}
			ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(99));
			ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", "true");
			ren.setParameter("{?PARAM_YEAR}", String.valueOf(ih.getEndYear()));
			ren.setParameter("{?PARAM_MONTH}", String.valueOf(endmonth));
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			ren.setParameter("{?PARAM_SHOW_SELECTION}", "false");
			ren.setParameter("{?PARAM_SHOW_CUSTOMERS}", "false");
			ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", "true");
			ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", "false");
			ren.setParameter("{?PARAM_SOIL}", "true");
			ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnCustLanguage));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));

			// Determine parameters
			ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "false");
			rp = new ReportParam(0);
			rp.setNumber9Value(currentBusinessUnit.getID());
			parameters = new ArrayList<ReportParam>();
			parameters.add(rp);
			reportRunID = -1;
			try {
				reportRunID = createReportParams(parameters);
			} catch (Exception e) {
				handle(e);
			}
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
            break;

		// Same as appendix 9 except that PARAM_SOIL is false.
		case 10:
			ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
			if (typeOfServices == 1) {
				if (pwbResidentialWeighingCategoryCode == null) {
					hasRecords = false;
				}
				else {
					ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
					ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
				}
			}
			else {
				ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", " ");
				ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", "ZZZZZZ");
			}
			ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(99));
			ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", "true");
			ren.setParameter("{?PARAM_YEAR}", String.valueOf(ih.getEndYear()));
			ren.setParameter("{?PARAM_MONTH}", String.valueOf(endmonth));
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			ren.setParameter("{?PARAM_SHOW_SELECTION}", "false");
			ren.setParameter("{?PARAM_SHOW_CUSTOMERS}", "false");
			ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", "true");
			ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", "false");
			ren.setParameter("{?PARAM_SOIL}", "false");
			ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnCustLanguage));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));

			// Determine parameters
			ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "false");
			rp = new ReportParam(0);
			rp.setNumber9Value(currentBusinessUnit.getID());
			parameters = new ArrayList<ReportParam>();
			parameters.add(rp);
			reportRunID = -1;
			try {
				reportRunID = createReportParams(parameters);
			} catch (Exception e) {
				handle(e);
			}
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
            break;
			
		// Appendix types 11 and 12 differ only in PARAM_SHOWPRICES, false here and true in 12;
		// appendix types 39 and 40 repeat the pair under the name PARAM_SHOW_PRICES.
		case 11:
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_SHOWPRICES}", "false");
            break;
            
		case 12:
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_SHOWPRICES}", "true");
            break;
            
		// The return value comes wholly from toBeReturnedGarmentsReportHasRecords, after all
		// display parameters are set.
		case 13:
			ren.setParameter("{?PARAM_INVOICENUMBER}", String.valueOf(ih.getInvoiceNumber()));
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_INVOICEDATE}", String.valueOf(ih.getInvoiceDate()));
			ren.setParameter("{?PARAM_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());

			hasRecords = toBeReturnedGarmentsReportHasRecords(customerNumber, languageCode, ih.getID());
            break;
            
		// Appendix types 14 and 15 select a single week and hide most groupings; they differ only
		// in showing departments and distribution points. The distribution point bound here is
		// 999999, not 99 as in appendix 5.
		case 14:
			ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
			ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(999999));
			if (typeOfServices == 0 || typeOfServices == 2) {
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(2));
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(1));
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(4));
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(3));
			}
			if (typeOfServices == 1 || typeOfServices == 2) {
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(5));
			}
			ren.setParameter("{?PARAM_MIN_PRODUCTGROUP}", " ");
			ren.setParameter("{?PARAM_MAX_PRODUCTGROUP}", "ZZZZZZ");
			ren.setParameter("{?PARAM_MIN_PRODUCT}", " ");
			ren.setParameter("{?PARAM_MAX_PRODUCT}", "ZZZZZZZZZZZZ");
			ren.setParameter("{?PARAM_MIN_FINISHINGMETHOD}", " ");
			ren.setParameter("{?PARAM_MAX_FINISHINGMETHOD}", "ZZZZZZ");
			ren.setParameter("{?PARAM_YEAR}", String.valueOf(ih.getEndYear()));
			// The header's end week is used unless it is 0, in which case the week derived from
			// the end date applies; the same choice feeds the maximum date below.
			ren.setParameter("{?PARAM_WEEK}", String.valueOf(ih.getEndWeek() == 0 ? endweek : ih.getEndWeek()));
			// maxDate and minDate are declared here in the shared switch block and reused by
			// appendix types 15, 24, 34 and 45. Each of those assigns them before reading them,
			// which Java requires because jumping to a later case label skips this initialisation.
			Date maxDate = ABSDateUtils.getDateFromYearWeekDay(ih.getEndYear(), ih.getEndWeek() == 0 ? endweek : ih.getEndWeek(), ABSDateUtils.getLastDayOfWeek());
			// The window covers seven days inclusive, ending on the last day of the selected week.
			// Example: if maxDate is the 14th, minDate is the 8th.
			Date minDate = ABSDateUtils.getDatePlusDays(maxDate, -6);
			ren.setParameter("{?PARAM_MIN_DATE}", String.valueOf(minDate));
			ren.setParameter("{?PARAM_MAX_DATE}", String.valueOf(maxDate));
			ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_PRODUCTGROUPS}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_SIZE}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_MODELS}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_PACK_CONTENTS}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_SELECTION}", String.valueOf(false));
			ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", String.valueOf(false));
			ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(false));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));

			// Determine parameters
			ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "false");
			// The DELIVERYDAYS_US system setting is read on every call for these two appendix
			// types; an exception from it is not caught.
			ren.setParameter("{?PARAM_DELIVERYDAYS_US}", String.valueOf(getBooleanSystemSetting("DELIVERYDAYS_US")));
			rp = new ReportParam(0);
			rp.setNumber9Value(currentBusinessUnit.getID());
			parameters = new ArrayList<ReportParam>();
			parameters.add(rp);
			reportRunID = -1;
			try {
				reportRunID = createReportParams(parameters);
			} catch (Exception e) {
				handle(e);
			}
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
            break;
            
		case 15:
			ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
			ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(999999));
			if (typeOfServices == 0 || typeOfServices == 2) {
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(2));
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(1));
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(4));
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(3));
			}
			if (typeOfServices == 1 || typeOfServices == 2) {
				ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(5));
			}
			ren.setParameter("{?PARAM_MIN_PRODUCTGROUP}", " ");
			ren.setParameter("{?PARAM_MAX_PRODUCTGROUP}", "ZZZZZZ");
			ren.setParameter("{?PARAM_MIN_PRODUCT}", " ");
			ren.setParameter("{?PARAM_MAX_PRODUCT}", "ZZZZZZZZZZZZ");
			ren.setParameter("{?PARAM_MIN_FINISHINGMETHOD}", " ");
			ren.setParameter("{?PARAM_MAX_FINISHINGMETHOD}", "ZZZZZZ");
			ren.setParameter("{?PARAM_YEAR}", String.valueOf(ih.getEndYear()));
			ren.setParameter("{?PARAM_WEEK}", String.valueOf(ih.getEndWeek() == 0 ? endweek : ih.getEndWeek()));
			// Reuses the variables declared in appendix 14, with the same end-week choice and
			// seven-day window.
			maxDate = ABSDateUtils.getDateFromYearWeekDay(ih.getEndYear(), ih.getEndWeek() == 0 ? endweek : ih.getEndWeek(), ABSDateUtils.getLastDayOfWeek());
			minDate = ABSDateUtils.getDatePlusDays(maxDate, -6);
			ren.setParameter("{?PARAM_MIN_DATE}", String.valueOf(minDate));
			ren.setParameter("{?PARAM_MAX_DATE}", String.valueOf(maxDate));
			ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", String.valueOf(true));
			ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", String.valueOf(true));
			ren.setParameter("{?PARAM_SHOW_PRODUCTGROUPS}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_SIZE}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_MODELS}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_PACK_CONTENTS}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_SELECTION}", String.valueOf(false));
			ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", String.valueOf(false));
			ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(false));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));

			// Determine parameters
			ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "false");
			ren.setParameter("{?PARAM_DELIVERYDAYS_US}", String.valueOf(getBooleanSystemSetting("DELIVERYDAYS_US")));
			rp = new ReportParam(0);
			rp.setNumber9Value(currentBusinessUnit.getID());
			parameters = new ArrayList<ReportParam>();
			parameters.add(rp);
			reportRunID = -1;
			try {
				reportRunID = createReportParams(parameters);
			} catch (Exception e) {
				handle(e);
			}
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
            break;
            
		case 16:

			// Appendix 16 passes the raw invoice start and end dates; a null date becomes the text
			// "null" through String.valueOf.
			ren.setParameter("{?PARAM_MIN_DATE}", String.valueOf(ih.getStartDate()));
			ren.setParameter("{?PARAM_MAX_DATE}", String.valueOf(ih.getEndDate()));
			ren.setParameter("{?PARAM_MIN_BUSINESSUNIT}", " ");
			ren.setParameter("{?PARAM_MAX_BUSINESSUNIT}", "ZZZZZZ");
			ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
			ren.setParameter("{?PARAM_MIN_WEARER}", String.valueOf(0));
			// The wearer upper bound is a long literal because it exceeds the int range; the
			// report type is fixed at 4.
			ren.setParameter("{?PARAM_MAX_WEARER}", String.valueOf(999999999999L));
			ren.setParameter("{?PARAM_MIN_PRODUCT}", " ");
			ren.setParameter("{?PARAM_MAX_PRODUCT}", "ZZZZZZZZZZZZ");
			ren.setParameter("{?PARAM_MIN_REASON}", " ");
			ren.setParameter("{?PARAM_MAX_REASON}", "ZZZZZZ");
			ren.setParameter("{?PARAM_SHOW_PRODUCT}", String.valueOf(true));
			ren.setParameter("{?PARAM_REPORT_TYPE}", String.valueOf(4));
			ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_SELECTIONS}", String.valueOf(false));
			ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(false));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			ren.setParameter("{?PARAM_SHOW_PRIMARYID}", "false");
            break;
            
		// Appendix types 17 and 18 pass only the invoice header id, with no language code.
		case 17:
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
            break;

		case 18:
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
            break;
            
		case 19:
			// The check runs before the parameters are set, and the parameters are set whatever it
			// returns.
			hasRecords = invoiceAdditionsReportHasRecords(ih.getID(), languageCode);
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
            break;
            
		case 20:
			rp = new ReportParam(ih.getID());
			parameters.add(rp);
			reportRunID = createReportParams(parameters);
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			rp = null;
			parameters.clear();
			reportRunID = 0;
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
            break;
            
		// Same as appendix 1 but without the language code parameter.
		case 21:
			rp = new ReportParam(ih.getID());
			parameters.add(rp);
			reportRunID = createReportParams(parameters);
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			rp = null;
			parameters.clear();
			reportRunID = 0;
            break;
            
		// Appendix types 22 and 23 share one body: invoice header id and language code.
		case 22:
		case 23:
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
            break;
            
		// Prepare parameters for report: Condensed analysis period report
		case 24:
			// The copy is what is handed to getInvoiceInfoForExport, so ih itself is not passed
			// there; the debtor's number then replaces customerNumber as the single-customer
			// range.
			InvoiceHeader ihext = (InvoiceHeader) ih.makeCopy();
			long debtorNumber = getInvoiceInfoForExport(ihext).getDebtor().getNumber();
			
			ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(debtorNumber));
			ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(debtorNumber));
			ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(currentBusinessUnit.getID()));
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			// The period is the invoice date and the six days before it, seven days in all,
			// independent of the invoice start and end dates.
			minDate = ABSDateUtils.getDatePlusDays(ih.getInvoiceDate(), -6);
			maxDate = ih.getInvoiceDate();
			Calendar cal = ABSCalendar.getInstance();
			// Calendar months are zero-based, so month 1 is February; these values serve as the
			// times of day 00:00:00 and 23:59:59 paired with minDate and maxDate.
			cal.set(1990, 1, 1, 0, 0, 0);
			Time minTime  = new Time(cal.getTime().getTime()); 
			cal.set(1990, 1, 1, 23, 59, 59);
			Time maxTime = new Time(cal.getTime().getTime());
			// The timestamps make the maximum include the whole last day, up to 23:59:59.
			Timestamp mints = ABSDateUtils.getSQLTimestamp(minDate, minTime);
			Timestamp maxts = ABSDateUtils.getSQLTimestamp(maxDate, maxTime);
			ren.setParameter("{?PARAM_MIN_DATE}", String.valueOf(mints));
			ren.setParameter("{?PARAM_MAX_DATE}", String.valueOf(maxts));
			
			// One day description parameter per day in the period
    	    ArrayList allDays = getAllDays(null);
			ArrayList<Long> dates = new ArrayList<Long>();
			Date cdate = minDate;
			dates.add(ABSDateUtils.fromDateToLong(cdate));
			// Day parameters are numbered from 1 for minDate. Example: with minDate six days
			// before the invoice date, the loop sets PARAM_DAY_1_DESC up to PARAM_DAY_7_DESC, the
			// last one for the invoice date itself.
			int k=1;
			int dayNr = ABSDateUtils.getABSDayOfWeek(cdate);
			String paramName = "{?PARAM_DAY_" + k +"_DESC}";
			String dayDesc = getDayDesc(allDays,dayNr,usedLanguage);
			ren.setParameter(paramName, dayDesc);
			
			// Each step recomputes the date as minDate plus k days rather than adding to the
			// previous date; the loop stops only when a computed date compares equal to maxDate.
			while (!(cdate.compareTo(maxDate) == 0)){
				cdate = ABSDateUtils.getDatePlusDays(minDate, k);
				dates.add(ABSDateUtils.fromDateToLong(cdate));
				k++;
				dayNr = ABSDateUtils.getABSDayOfWeek(cdate);
				paramName = "{?PARAM_DAY_" + k +"_DESC}";
				dayDesc = getDayDesc(allDays,dayNr,usedLanguage);
				ren.setParameter(paramName, dayDesc);
			}
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
            break;
            
		// Appendix 25 sets fixed selection, sort and display choices, plus wide from and to ranges
		// around this invoice and business unit.
		case 25:
			ren.setParameter("{?PARAM_REPORTSELECT}", String.valueOf(1));
			ren.setParameter("{?PARAM_INVOICENUMBER}", String.valueOf(ih.getInvoiceNumber()));
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(currentBusinessUnit.getID()));
			ren.setParameter("{?PARAM_SHOWLEVEL}", String.valueOf(1));
			ren.setParameter("{?PARAM_SORTORDER}", String.valueOf(1));
			ren.setParameter("{?PARAM_SELECTLAUNDRYSERVICESPARTICIPANTS}", String.valueOf(0));
			ren.setParameter("{?PARAM_SHOWINVOICEDTOCLIENT}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOWNOTINVOICED}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOWVAT}", String.valueOf(false));
			ren.setParameter("{?PARAM_PRINTSELECTIONS}", String.valueOf(true));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_WEIGHTUNIT}", String.valueOf(strWEIGHTUNIT));
			// -1 is passed as the customer id when the invoice has no direct customer, unlike
			// customerNumber, which falls back to the bill-to customer.
			ren.setParameter("{?PARAM_CUSTOMER_ID}", String.valueOf(ih.getCustomer() != null ? ih.getCustomer().getID() : -1L));
			ren.setParameter("{?PARAM_FROM_DEPARTMENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_TO_DEPARTMENT}", String.valueOf(999999));
			ren.setParameter("{?PARAM_FROM_CLIENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_TO_CLIENT}", String.valueOf(999999999));
			ren.setParameter("{?PARAM_FROM_PRODUCT}", " ");
			ren.setParameter("{?PARAM_TO_PRODUCT}", "ZZZZZZZZZZZZ");
			ren.setParameter("{?PARAM_FROM_SIZE}", " ");
			ren.setParameter("{?PARAM_TO_SIZE}", "ZZZZZZZZZZZZ");
			ren.setParameter("{?PARAM_FROM_FINMETHOD}", " ");
			ren.setParameter("{?PARAM_TO_FINMETHOD}", "ZZZZZZ");
			// PARAM_PERIODSELECT is 1 when both stored weeks are present; otherwise it is 2 and
			// the weeks derived from the invoice dates are passed, which may be 0 if the dates are
			// missing.
			if (ih.getStartWeek() != 0 && ih.getEndWeek() != 0) {
				ren.setParameter("{?PARAM_PERIODSELECT}", String.valueOf(1));
				ren.setParameter("{?PARAM_FROM_WEEK}", String.valueOf(ih.getStartWeek()));
				ren.setParameter("{?PARAM_TO_WEEK}", String.valueOf(ih.getEndWeek()));
			}
			else {
				ren.setParameter("{?PARAM_PERIODSELECT}", String.valueOf(2));
				ren.setParameter("{?PARAM_FROM_WEEK}", String.valueOf(startweek));
				ren.setParameter("{?PARAM_TO_WEEK}", String.valueOf(endweek));
			}
			ren.setParameter("{?PARAM_FROM_YEAR}", String.valueOf(ih.getStartYear()));
			ren.setParameter("{?PARAM_TO_YEAR}", String.valueOf(ih.getEndYear()));
			// Months always come from the invoice dates and are 0 when a date is absent.
			ren.setParameter("{?PARAM_FROM_MONTH}", String.valueOf(startmonth));
			ren.setParameter("{?PARAM_TO_MONTH}", String.valueOf(endmonth));
			// The delivery date range spans the bounds returned by ABSDateUtils.getABSMinDate and
			// getABSMaxDate.
			ren.setParameter("{?PARAM_FROM_DELDATE}", String.valueOf(ABSDateUtils.getABSMinDate()));
			ren.setParameter("{?PARAM_TO_DELDATE}", String.valueOf(ABSDateUtils.getABSMaxDate()));
			ren.setParameter("{?PARAM_PAGEBREAKPERCLIENT}", String.valueOf(false));
			ren.setParameter("{?PARAM_ENDUSERPRICETABLE}", String.valueOf(false));
			ren.setParameter("{?PARAM_ENDUSERPRICETABLE}", String.valueOf(false));
			ren.setParameter("{?PARAM_CLIENTINVOICEDBASEDON}", String.valueOf(getIntSystemSetting("CLIENTINVOICEDBASEDON")));
            break;
            
		// Appendix types 26, 27 and 44 use the PARAM_INVOICEHEADERID spelling, like appendix 3.
		case 26:
		case 27:
		case 44:
			ren.setParameter("{?PARAM_INVOICEHEADERID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
            break;
            
		// Same as appendix 4 without the CBD check and without PARAM_VARIABLESERVICES: all seven
		// subreport flags are always read and ORed into hasRecords.
		case 28:
			ren.setParameter("{?PARAM_INVOICEHEADERID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));

			hasRecords = garmentChargesReportHasRecords(ih.getID());
			if (hasRecords) {
				// info for subreports
				ArrayList rs1 = garmentChargesSubreportHasRecords(ih.getID(), languageCode);
				boolean ok1 = false;
				if (rs1 != null && rs1.size() == 7) {
					ok1 = ((Boolean) rs1.get(0)).booleanValue();
				}
				hasRecords = ok1;
				ren.setParameter("{?PARAM_SHOW_RESIDVALUE}", String.valueOf(ok1));

				ok1 = false;
				if (rs1 != null && rs1.size() == 7) {
					ok1 = ((Boolean) rs1.get(1)).booleanValue();
				}
				hasRecords |= ok1;
				ren.setParameter("{?PARAM_SHOW_RESTOCKFEE}", String.valueOf(ok1));

				ok1 = false;
				if (rs1 != null && rs1.size() == 7) {
					ok1 = ((Boolean) rs1.get(2)).booleanValue();
				}
				hasRecords |= ok1;
				ren.setParameter("{?PARAM_SHOW_SALES}", String.valueOf(ok1));

				ok1 = false;
				if (rs1 != null && rs1.size() == 7) {
					ok1 = ((Boolean) rs1.get(3)).booleanValue();
				}
				hasRecords |= ok1;
				ren.setParameter("{?PARAM_SHOW_PREPCHARGES}", String.valueOf(ok1));

				ok1 = false;
				if (rs1 != null && rs1.size() == 7) {
					ok1 = ((Boolean) rs1.get(4)).booleanValue();
				}
				hasRecords |= ok1;
				ren.setParameter("{?PARAM_SHOW_REPAIRS}", String.valueOf(ok1));

				ok1 = false;
				if (rs1 != null && rs1.size() == 7) {
					ok1 = ((Boolean) rs1.get(5)).booleanValue();
				}
				hasRecords |= ok1;
				ren.setParameter("{?PARAM_SHOW_EMBLEM}", String.valueOf(ok1));

				ok1 = false;
				if (rs1 != null && rs1.size() == 7) {
					ok1 = ((Boolean) rs1.get(6)).booleanValue();
				}
				hasRecords |= ok1;
				ren.setParameter("{?PARAM_SHOW_LABELS}", String.valueOf(ok1));
			}
            break;
            
		case 29:
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			break;

		// Appendix types 30, 36, 37 and 48 only prepare a CSV export when a session number is
		// given; with -1 they do nothing and still return true.
		case 30:
			if (csvExportSessionNo != -1) {
				prepareCsvExport(ih, csvExportSessionNo, 30);
			}
			break;
		case 31:
			// Determine parameters
			rp = new ReportParam(ih.getID());
			parameters.add(rp);
			reportRunID = createReportParams(parameters);
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			rp = null;
			parameters.clear();
			reportRunID = 0;
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			break;
		// Identical to appendix 31.
		case 32:
			// Determine parameters
			rp = new ReportParam(ih.getID());
			parameters.add(rp);
			reportRunID = createReportParams(parameters);
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			rp = null;
			parameters.clear();
			reportRunID = 0;
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			break;
		// Appendix 34 passes -1 for every range and grouping filter except the invoice header id,
		// and limits invoice dates to the seven-day window used by appendix 24.
		case 34:
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_INVOICEBUSINESSUNIT_ID}", String.valueOf(-1));
			ren.setParameter("{?PARAM_CLUSTER_ID}", String.valueOf(-1));
			ren.setParameter("{?PARAM_INVOICEFREQUENCY_ID}", String.valueOf(-1));
			ren.setParameter("{?PARAM_MIN_CUSTOMERNR}", String.valueOf(-1));
			ren.setParameter("{?PARAM_MAX_CUSTOMERNR}", String.valueOf(-1));
			ren.setParameter("{?PARAM_MIN_INVOICENR}", String.valueOf(-1));
			ren.setParameter("{?PARAM_MAX_INVOICENR}", String.valueOf(-1));
			
			minDate = ABSDateUtils.getDatePlusDays(ih.getInvoiceDate(), -6);
			maxDate = ih.getInvoiceDate();
			// Reassigns the variables declared in appendix 24; this case needs them assigned again
			// because jumping to its label skips their first assignment.
			cal = ABSCalendar.getInstance();
			cal.set(1990, 1, 1, 0, 0, 0);
			minTime  = new Time(cal.getTime().getTime()); 
			cal.set(1990, 1, 1, 23, 59, 59);
			maxTime = new Time(cal.getTime().getTime());
			mints = ABSDateUtils.getSQLTimestamp(minDate, minTime);
			maxts = ABSDateUtils.getSQLTimestamp(maxDate, maxTime);
			ren.setParameter("{?PARAM_MIN_INVOICEDATE}", String.valueOf(mints));
			ren.setParameter("{?PARAM_MAX_INVOICEDATE}", String.valueOf(maxts));
			
			break;
		case 36:
			if (csvExportSessionNo != -1) {
				prepareCsvExport(ih, csvExportSessionNo, 36);
			}
			break;
		case 37:
			if (csvExportSessionNo != -1) {
				prepareCsvExport(ih, csvExportSessionNo, 37);
			}
			break;
		// Appendix 38 uses the underscore spelling of the invoice header id, like 29.
		case 38:
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			break;
		// Appendix types 39 and 40 differ only in PARAM_SHOW_PRICES, with an underscore, unlike
		// PARAM_SHOWPRICES in 11 and 12.
		case 39:
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_SHOW_PRICES}", "false");
			break;
		case 40:
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_SHOW_PRICES}", "true");
			break;
		// These six appendix types share the same body as the default branch.
		case 41:
		case 42:
		case 43:
		case 46:
		case 47:
		case 49:
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			break;
		// Appendix 45 selects deliveries between the invoice start and end dates for the single
		// invoice customer, with wide fixed bounds for the other ranges.
		case 45:
			// Determine parameters
			ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
			maxDate = ih.getEndDate();
			minDate = ih.getStartDate();
	
			ren.setParameter("{?PARAM_MIN_DELIVERYDATE}", String.valueOf(minDate));
			ren.setParameter("{?PARAM_MAX_DELIVERYDATE}", String.valueOf(maxDate));
			ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
			ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
			ren.setParameter("{?PARAM_MIN_ACTIVITY}", " ");
			ren.setParameter("{?PARAM_MAX_ACTIVITY}", "ZZZZZZ");
			ren.setParameter("{?PARAM_MIN_PRODUCT}", " ");
			ren.setParameter("{?PARAM_MAX_PRODUCT}", "ZZZZZZZZZZZZ");
			ren.setParameter("{?PARAM_MIN_FINISHINGMETHOD}", " ");
			ren.setParameter("{?PARAM_MAX_FINISHINGMETHOD}", "ZZZZZZ");
			ren.setParameter("{?PARAM_MIN_PRODUCTGROUP}", " ");
			ren.setParameter("{?PARAM_MAX_PRODUCTGROUP}", "ZZZZZZ");

			// Same merchandise mapping from type of services as appendix 5.
			if (typeOfServices == 0 || typeOfServices == 2) {
		    	ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}" , String.valueOf(2));
		    	ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}" , String.valueOf(1));
		    	ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}" , String.valueOf(4));
		    	ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}" , String.valueOf(3));
		    }
		    if (typeOfServices == 1|| typeOfServices == 2) {
		    	ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}" , String.valueOf(5));
		    }
			
			ren.setParameter("{?PARAM_SHOW_CUSTOMERS}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_PRODUCTGROUPS}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_SIZE}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_SELECTIONS}", String.valueOf(false));
			ren.setParameter("{?PARAM_SHOW_THEORETICAL_WEIGHT}", String.valueOf(true));
			ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", String.valueOf(false));
			ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(false));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
			ren.setParameter("{?PARAM_SHOW_PRICE}", "true");
			
			// Spelled PARAM_WEIGHT_UNIT here, while appendix 25 passes the same value as
			// PARAM_WEIGHTUNIT.
			ren.setParameter("{?PARAM_WEIGHT_UNIT}", String.valueOf(strWEIGHTUNIT));
			
			ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));
			ren.setParameter("{?PARAM_SHOW_PACK_CONTENTS}", String.valueOf(false));
			ren.setParameter("{?PARAM_MIN_PLANT}", " ");
			ren.setParameter("{?PARAM_MAX_PLANT}", "ZZZZZZ");
			ren.setParameter("{?PARAM_SHOW_PLANT}", String.valueOf(false));
			// Determine parameters
			
			rp = new ReportParam(1);
			// The ReportParam is created with 1 and carries the invoice end date as date 1; it is
			// added to the list created at the start of the method, which nothing has filled
			// before this case.
			rp.setDateValue1(maxDate);

			// Number 1 is -1 when the TAXDEFINITION setting is "US", otherwise the tax country id.
			// Exceptions from either lookup are not caught, unlike createReportParams below.
			boolean isTaxDefinitionUS = "US".equals(getStringSystemSetting("TAXDEFINITION"));
			if (isTaxDefinitionUS) {
				rp.setNumber1Value(-1);
			} else {
				rp.setNumber1Value(getTaxCountryID());
			}

			parameters.add(rp);
			reportRunID = -1;
			try {
				reportRunID = createReportParams(parameters);
			} 
			catch (Exception e) {
				// Uses the static ExceptionHandler rather than the subclass handle hook; the run
				// id then stays -1.
				ExceptionHandler.handle(e);
			}
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			break;
		case 48:
			if (csvExportSessionNo != -1) {
				prepareCsvExport(ih, csvExportSessionNo, 48);
			}
            break;

		// Covers every number not listed, including 33 and 35: only the invoice header id and
		// language code are set, and the method returns true.
		default:
			ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
            ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
            break;
        }
		// Only the cases that assign hasRecords can make this false.
		return hasRecords;
	}

	/**
	 * Passes the list to the application access manager of the ProxyAppServer instance and returns
	 * its long result, which the cases use as PARAM_REPORT_RUN_ID. A subclass may override it.
	 */
	protected long createReportParams(List<ReportParam> parameters) throws Exception {
		return ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);
	}

}
