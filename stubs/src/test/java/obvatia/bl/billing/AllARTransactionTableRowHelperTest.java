package obvatia.bl.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import obvatia.bl.DescriptionObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.StandInTestSupport;
import obvatia.proxy.TestAppClient;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class AllARTransactionTableRowHelperTest extends StandInTestSupport {

	@Test
	public void rowOfATransactionWithAndWithoutLinks() throws Exception {
		Language english = new Language(1);
		AllARTransactionTableRowHelper helper = new AllARTransactionTableRowHelper(
				new ProxyAppServer(new TestAppClient(port), true).getAppServerCache(), english);
		ARTransactionType type = new ARTransactionType();
		type.setTypeNumber(2);
		DescriptionObject description = new DescriptionObject();
		description.setLanguage(english);
		description.setDescription("Payment");
		type.setAllDescriptions(new ArrayList<Object>(Arrays.asList(description)));
		Currency euro = new Currency();
		euro.setCode("EUR");
		Plant plant = new Plant(1);
		plant.setCode("01");
		plant.setName("Main plant");
		BusinessUnit businessUnit = new BusinessUnit(8);
		businessUnit.setPlant(plant);

		ARTransaction at = new ARTransaction();
		at.setID(30);
		at.setARTransactionType(type);
		at.setInvoiceNumber(2026001);
		at.setAmount(99.5);
		at.setCurrency(euro);
		at.setSystemUserID(2);
		at.setBusinessUnit(businessUnit);
		at.setProcessBusinessUnit(businessUnit);
		CustomerLink link = new CustomerLink();
		link.setID(12);
		link.setCustomerNumber(4711);
		link.setName("Hotel Astoria");
		at.setDelToCustomerLink(link);
		at.setBillToCustomerLinK(link);
		Route route = new Route();
		route.setRouteNumber(17);
		at.setRoute(route);
		InvoiceHeader invoice = new InvoiceHeader();
		Date due = new Date(System.currentTimeMillis() + 10 * 86400000L);
		invoice.setPaymentTermsDueDate(due);
		at.setInvoiceHeader(invoice);
		RemitBatch batch = new RemitBatch();
		batch.setBatchNumber(55);
		at.setRemitBatch(batch);

		ArrayList row = helper.mapObjectToRow(at);
		assertEquals(32, row.size());
		assertEquals("Payment", ((DescriptionObject) row.get(3)).getDescription());
		assertEquals(Arrays.asList(30L, 2026001L, 99.5), Arrays.asList(row.get(0), row.get(5), row.get(6)));
		assertEquals(Arrays.asList(4711L, "Hotel Astoria", "EUR", 17), row.subList(9, 13));
		assertEquals("Dirk Driver", row.get(14));
		assertEquals(due, row.get(16));
		assertEquals(Arrays.asList(4711L, "Hotel Astoria", "01", "Main plant"), row.subList(18, 22));
		assertSame(at, row.get(27));
		assertEquals(Arrays.asList(2, 8L, 12L, 55L), row.subList(28, 32));

		at.setDelToCustomerLink(null);
		at.setBillToCustomerLinK(null);
		at.setRoute(null);
		at.setInvoiceHeader(null);
		at.setRemitBatch(null);
		row = helper.mapObjectToRow(at);
		assertEquals(Arrays.asList("", "", "EUR", ""), row.subList(9, 13));
		assertNull(row.get(16));
		assertEquals(Arrays.asList("", ""), row.subList(18, 20));
		assertEquals(Arrays.asList(-1, -1L), row.subList(30, 32));
	}
}
