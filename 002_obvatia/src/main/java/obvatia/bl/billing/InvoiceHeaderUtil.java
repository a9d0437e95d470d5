/*
 * Static helpers for invoice headers. One decides from the debtor's billing info, the invoice
 * frequency and the document type whether an invoice is emailed. The other turns a payment-terms
 * type code and day/month offsets into a due date using ABSDateUtils.
 */
package obvatia.bl.billing;

import obvatia.bl.customer.Debtor;
import obvatia.util.ABSDateUtils;

import java.sql.Date;

public class InvoiceHeaderUtil {

	/**
	 * The private constructor blocks instantiation, since every member is static.
	 */
	private InvoiceHeaderUtil() {
	}

	/**
	 * Returns <code>true</code> when the invoice is to be mailed, false otherwise
	 * 
	 * @param invoice
	 * @return true or false
	 */
	public static boolean isToBeEmailed(InvoiceHeader invoice) {
		Debtor d = invoice.getDebtor();
		// This guard must come first because the later branches dereference the debtor's billing
		// info without checking for null.
		if ((d == null) || (d.getCustomerBillingInfo() == null)) {
			// nothing to do without debtor billing info
			return false;
		} else if (invoice.getInvoiceFrequency() != null
				&& invoice.getInvoiceFrequency().getInvoiceFrequencyNumber() == 0
				&& invoice.getDebtor().getCustomerBillingInfo().isSendDirectInvoiceByEmail()) {
			return true;
		} else if (invoice.getDocumentType() == 2
				&& invoice.getDebtor().getCustomerBillingInfo().isSendStatementByEMail()) {
			return true;
		} else if (invoice.getDebtor().getCustomerBillingInfo().getSendInvoiceBy() == 2) {
			// Any one of the three conditions alone returns true.
			return true;
		}
		return false;
	}

	public static Date getPaymentTermsDueDate(int paymentTermsType, int netPaymentDays, int netPaymentMonths,
			Date referenceDate) {
		// A missing reference date yields null rather than an exception.
		if (referenceDate == null) {
			return null;
		}

		switch (paymentTermsType) {
		case 0:
			return referenceDate;
		case 1:
			return ABSDateUtils.getDatePlusDays(referenceDate, netPaymentDays);
		case 2:
			return ABSDateUtils.getDatePlusDays(ABSDateUtils.getDateLastDayOfMonth(referenceDate), netPaymentDays);
		case 3:
			return ABSDateUtils.getDatePlusDays(ABSDateUtils.getDatePlusMonths(referenceDate, netPaymentMonths),
					netPaymentDays);
		case 4:
			// Taking the last day again makes the result a month end, whatever day the month
			// addition lands on, before the days are added.
			return ABSDateUtils.getDatePlusDays(
					ABSDateUtils.getDateLastDayOfMonth(ABSDateUtils
							.getDatePlusMonths(ABSDateUtils.getDateLastDayOfMonth(referenceDate), netPaymentMonths)),
					netPaymentDays);
		case 5:
			// The order is the reverse of case 2: days are added first, then the date is rounded
			// to month end.
			return ABSDateUtils
					.getDateLastDayOfMonth(ABSDateUtils.getDatePlusDays(referenceDate, netPaymentDays));
		case 6:
			return ABSDateUtils.getDatePlusDays(ABSDateUtils.getDateLastDayOfQuarter(referenceDate), netPaymentDays);
		}
		// Codes outside 0 to 6 throw an exception.
		throw new IllegalArgumentException("Method does not have implementation for paymentTermsType = "+paymentTermsType);
	}
}
