package obvatia.bl.scan;

import static org.junit.Assert.assertEquals;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.EmblemTemplateLine;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.plant.BusinessUnit;
import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.StandInTestSupport;
import obvatia.proxy.TestAppClient;

import org.junit.Test;

public class EmblemHistoryTableRowHelperTest extends StandInTestSupport {

	@Test
	public void columnsOfAnEmblemHistoryLine() throws Exception {
		new ProxyAppServer(new TestAppClient(port), true);
		Language english = new Language(1);
		english.setCode("EN");
		EmblemHistoryTableRowHelper helper = new EmblemHistoryTableRowHelper(english);

		EmblemHistory history = new EmblemHistory();
		Customer customer = new Customer(5);
		customer.setNumber(4711);
		customer.setName("Hotel Astoria");
		history.setCustomer(customer);
		history.setPrimaryID("UI-0001");
		history.setQuantity(2);
		history.setSystemUserID(1);
		BusinessUnit invoiced = new BusinessUnit(3);
		invoiced.setCode("BU3");
		history.setInvoicedBusinessUnit(invoiced);
		EmblemTemplateLine templateLine = new EmblemTemplateLine();
		templateLine.setDescription("Logo left chest");
		history.setEmblemTemplateLine(templateLine);
		ReasonCode reasonCode = new ReasonCode();
		reasonCode.setCode("LOST");
		history.setReasonCode(reasonCode);

		Object[] columns = { 0, 4711L, 1, "Hotel Astoria", 2, null, 4, "UI-0001", 6, null, 8, 2, 9, "To be charged",
				10, "Ada Administrator", 12, "BU3", 13, null, 15, "Logo left chest", 20, "LOST", 21, null };
		for (int i = 0; i < columns.length; i += 2) {
			assertEquals("column " + columns[i], columns[i + 1], helper.getValueAtColumn(history, (Integer) columns[i]));
		}
		// an unknown status shows no status text
		history.setStatus(5);
		assertEquals(null, helper.getValueAtColumn(history, 9));
		history.setStatus(2);
		assertEquals("Cancelled charge", helper.getValueAtColumn(history, 9));
	}
}
