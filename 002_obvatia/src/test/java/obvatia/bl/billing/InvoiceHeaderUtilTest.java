/*
 * Checks two InvoiceHeaderUtil helpers: the e-mail decision, taken from the debtor's billing info,
 * the invoice frequency and the document type, and the due date that a payment terms type gives.
 */
package obvatia.bl.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Date;

import obvatia.bl.customer.CustomerBillingInfo;
import obvatia.bl.customer.Debtor;

import org.junit.Test;

public class InvoiceHeaderUtilTest {

	/**
	 * Builds an invoice whose debtor has billing info with both e-mail flags and the send-by
	 * value, plus a frequency with the given number.
	 */
	private static InvoiceHeader invoice(int frequencyNumber, int documentType, boolean directByEmail,
			boolean statementByEmail, int sendInvoiceBy) {
		CustomerBillingInfo info = new CustomerBillingInfo();
		info.setSendDirectInvoiceByEmail(directByEmail);
		info.setSendStatementByEMail(statementByEmail);
		info.setSendInvoiceBy(sendInvoiceBy);
		Debtor debtor = new Debtor();
		debtor.setCustomerBillingInfo(info);
		InvoiceFrequency frequency = new InvoiceFrequency();
		frequency.setInvoiceFrequencyNumber(frequencyNumber);
		InvoiceHeader invoice = new InvoiceHeader();
		invoice.setDebtor(debtor);
		invoice.setInvoiceFrequency(frequency);
		invoice.setDocumentType(documentType);
		return invoice;
	}

	@Test
	public void emailDecision() {
		InvoiceHeader noDebtor = new InvoiceHeader();
		// Missing parts give false rather than an exception: no debtor, a debtor without billing
		// info, and, further down, an invoice without a frequency.
		assertFalse(InvoiceHeaderUtil.isToBeEmailed(noDebtor));
		noDebtor.setDebtor(new Debtor());
		assertFalse("no billing info", InvoiceHeaderUtil.isToBeEmailed(noDebtor));

		assertTrue("direct invoice by e-mail", InvoiceHeaderUtil.isToBeEmailed(invoice(0, 1, true, false, 1)));
		// With frequency number 1 the direct-invoice flag alone no longer gives true, yet document
		// type 2 with the statement flag, or send-by value 2 alone, still does.
		assertFalse("periodic invoice", InvoiceHeaderUtil.isToBeEmailed(invoice(1, 1, true, false, 1)));
		assertTrue("statement by e-mail", InvoiceHeaderUtil.isToBeEmailed(invoice(1, 2, false, true, 1)));
		assertFalse("statement not by e-mail", InvoiceHeaderUtil.isToBeEmailed(invoice(1, 2, false, false, 1)));
		assertTrue("invoices sent by e-mail", InvoiceHeaderUtil.isToBeEmailed(invoice(1, 1, false, false, 2)));

		InvoiceHeader noFrequency = invoice(0, 1, true, false, 1);
		noFrequency.setInvoiceFrequency(null);
		assertFalse(InvoiceHeaderUtil.isToBeEmailed(noFrequency));
	}

	@Test
	public void paymentTermsDueDate() {
		Date reference = Date.valueOf("2024-01-20");
		String[] expected = { "2024-01-20", // on the reference date
				"2024-01-30", // + 10 days
				"2024-02-10", // end of month + 10 days
				"2024-03-01", // + 1 month + 10 days, leap February
				"2024-03-10", // end of the month after the month end + 10 days
				"2024-01-31", // end of the month of reference + 10 days
				"2024-04-10" }; // end of quarter + 10 days
		// The array index is the payment terms type, so types 0 to 6 each need their own entry;
		// from the 20th, type 1 reaches the 30th, and type 2 goes to the 31st and then 10 days on
		// to the 10th of the next month.
		for (int type = 0; type <= 6; type++) {
			assertEquals("type " + type, expected[type],
					InvoiceHeaderUtil.getPaymentTermsDueDate(type, 10, 1, reference).toString());
		}
		// A null reference date gives null, and type 7, the first unknown type, must raise
		// IllegalArgumentException with this exact message.
		assertNull(InvoiceHeaderUtil.getPaymentTermsDueDate(1, 10, 1, null));
		try {
			InvoiceHeaderUtil.getPaymentTermsDueDate(7, 10, 1, reference);
			fail("unknown payment terms type accepted");
		} catch (IllegalArgumentException e) {
			assertEquals("Method does not have implementation for paymentTermsType = 7", e.getMessage());
		}
	}
}
