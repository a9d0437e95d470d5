package obvatia.bl.applicationaccess;

import static org.junit.Assert.assertEquals;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;
import obvatia.dto.DTOPrintQueue2;
import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.StandInTestSupport;
import obvatia.proxy.TestAppClient;

import java.math.BigDecimal;

import org.junit.Test;

public class LabelQueueTableRowHelperTest extends StandInTestSupport {

	@Test
	public void columnsOfPrintQueueAndItsDto() throws Exception {
		new ProxyAppServer(new TestAppClient(port), true);
		LabelQueueTableRowHelper helper = new LabelQueueTableRowHelper(new Language(1));

		DTOPrintQueue2 dto = new DTOPrintQueue2();
		dto.setLabelPrinterCode("LP1");
		dto.setLabelType(2);
		dto.setSystemUserID(2);
		dto.setStatus(1);
		dto.setAmount(new BigDecimal("12.50"));
		dto.setCustomerOwned(true);
		Object[] dtoColumns = { 0, "LP1", 4, "Name", 13, "Dirk Driver", 16, "Free of charge", 17, "", 19, 12.5, 26, true };
		for (int i = 0; i < dtoColumns.length; i += 2) {
			assertEquals("column " + dtoColumns[i], dtoColumns[i + 1], helper.getValueAtColumn(dto, (Integer) dtoColumns[i]));
		}

		PrintQueue queue = new PrintQueue();
		queue.setLabelType(1);
		queue.setSystemUserID(1);
		queue.setCustomer(new Customer(5));
		queue.getCustomer().setNumber(4711);
		BusinessUnit invoiced = new BusinessUnit(3);
		invoiced.setCode("BU3");
		queue.setInvoicedBusinessUnit(invoiced);
		// an unknown status shows the invoiced business unit's code
		queue.setStatus(7);
		Object[] columns = { 0, "", 4, "Code", 7, 4711L, 8, "", 10, "", 13, "Ada Administrator", 16, "BU3", 18, "", 24, "" };
		for (int i = 0; i < columns.length; i += 2) {
			assertEquals("column " + columns[i], columns[i + 1], helper.getValueAtColumn(queue, (Integer) columns[i]));
		}
	}
}
