package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obvatia.bl.ABSModules;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.StandInTestSupport;
import obvatia.proxy.TestAppClient;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class PrintAppendixesReportsAbstractTest extends StandInTestSupport {

	/** The invoicing client's answers */
	static class Appendixes extends PrintAppendixesReportsAbstract {
		ArrayList pwbData = null;

		protected boolean toBeReturnedGarmentsReportHasRecords(long customerNumber, String languageCode, long invoiceHeaderId) {
			return true;
		}

		protected ArrayList garmentChargesSubreportHasRecords(long invoiceHeaderId, String languageCode) {
			return new ArrayList<Boolean>(Arrays.asList(false, true, false, false, false, false, false));
		}

		protected boolean garmentChargesReportHasRecords(long invoiceHeaderId) {
			return true;
		}

		protected boolean invoiceAdditionsReportHasRecords(long invoiceHeaderId, String languageCode) {
			return true;
		}

		protected boolean getBooleanSystemSetting(String code) {
			return "SHOWVATONCONDCOSTREP".equals(code);
		}

		protected String getStringSystemSetting(String code) {
			return "EU";
		}

		protected int getIntSystemSetting(String code) {
			return 0;
		}

		protected long getTaxCountryID() {
			return 32;
		}

		protected ArrayList retrievePwbData(long invoiceHeaderID) {
			return pwbData;
		}

		protected void handle(Exception e) {
			throw new IllegalStateException(e);
		}

		protected boolean hasModule(String plantCode, ABSModules absModule) {
			return absModule == ABSModules.VARIABLESERVICES;
		}

		protected InvoiceHeader getInvoiceInfoForExport(InvoiceHeader invoiceHeader) {
			return invoiceHeader;
		}

		protected ArrayList getAllDays(SelectionCriteria criteria) {
			return new ArrayList();
		}

		protected void prepareCsvExport(InvoiceHeader invoiceHeader, long exportSessionNo, int appendixNr) {
		}
	}

	@Test
	public void parametersOfSomeAppendixTypesWithReportParamsStoredByTheServer() throws Exception {
		new ProxyAppServer(new TestAppClient(port), true).loginABSWeb("admin", "secret", "11", 0);
		Appendixes appendixes = new Appendixes();
		InvoiceHeader invoice = new InvoiceHeader();
		invoice.setID(500);
		invoice.setCustomer(new Customer(5));
		invoice.getCustomer().setNumber(4711);
		invoice.setStartDate(Date.valueOf("2026-03-02"));
		invoice.setEndDate(Date.valueOf("2026-03-29"));
		Plant plant = new Plant(1);
		plant.setCode("01");
		plant.setName("Main plant");
		BusinessUnit businessUnit = new BusinessUnit(8);
		businessUnit.setPlant(plant);
		Language english = new Language(1);

		ReportEngineNew report = new ReportEngineNew();
		assertTrue(appendixes.fillReportParameters(report, 2, invoice, businessUnit, "EN", english, false, "KG", -1, "ABS Laundry"));
		assertEquals(Collections.singletonList("1"), report.getParameters().get("{?PARAM_REPORT_RUN_ID}"));
		assertEquals(Collections.singletonList("true"), report.getParameters().get("{?PARAM_SHOWVAT}"));

		// garment charges: the sub-reports that have records, all of them but for the CBD company
		for (String company : new String[] { "ABS Laundry", "CBD" }) {
			report = new ReportEngineNew();
			assertEquals(company, !"CBD".equals(company),
					appendixes.fillReportParameters(report, 4, invoice, businessUnit, "EN", english, false, "KG", -1, company));
			assertEquals(Collections.singletonList("false"), report.getParameters().get("{?PARAM_SHOW_RESIDVALUE}"));
			assertEquals("CBD".equals(company) ? null : Collections.singletonList("true"), report.getParameters().get("{?PARAM_SHOW_RESTOCKFEE}"));
			assertEquals("CBD".equals(company) ? null : Collections.singletonList("true"), report.getParameters().get("{?PARAM_VARIABLESERVICES}"));
		}

		report = new ReportEngineNew();
		appendixes.fillReportParameters(report, 45, invoice, businessUnit, "EN", english, false, "KG", -1, "ABS Laundry");
		assertEquals(Arrays.asList("2", "1", "4", "3"), report.getParameters().get("{?PARAM_TYPE_OF_MERCHANDISE}"));
		assertEquals(Collections.singletonList("2026-03-02"), report.getParameters().get("{?PARAM_MIN_DELIVERYDATE}"));
		assertEquals(Collections.singletonList("4711"), report.getParameters().get("{?PARAM_MAX_CUSTOMER}"));
		assertEquals(Collections.singletonList("2"), report.getParameters().get("{?PARAM_REPORT_RUN_ID}"));
		assertEquals(2, server.getCallCount("IApplicationAccessMgr.createReportParams"));

		// residential weighing without a weighing category: nothing to print
		appendixes.pwbData = new ArrayList<Object>(Arrays.asList(1, null));
		report = new ReportEngineNew();
		assertFalse(appendixes.fillReportParameters(report, 6, invoice, businessUnit, "EN", english, false, "KG", -1, "ABS Laundry"));
		assertEquals(null, report.getParameters().get("{?PARAM_MIN_WEIGHINGCATEGORY}"));
		assertEquals(Collections.singletonList("3"), report.getParameters().get("{?PARAM_REPORT_RUN_ID}"));
	}
}
