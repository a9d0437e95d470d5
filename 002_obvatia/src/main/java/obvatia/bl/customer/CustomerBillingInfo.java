/*
 * Holds three independent billing settings of a customer as two flags and a code.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * How a customer gets its invoices and statements.
 */
public class CustomerBillingInfo extends PersistentObject {

	/**
	 * These two booleans default to false and are set separately from sendInvoiceBy; nothing here
	 * derives one from another.
	 */
	private boolean sendDirectInvoiceByEmail;
	private boolean sendStatementByEMail;
	/** How invoices are sent; 2 is by e-mail. */
	private int sendInvoiceBy;

	public boolean isSendDirectInvoiceByEmail() {
		return sendDirectInvoiceByEmail;
	}

	public void setSendDirectInvoiceByEmail(boolean sendDirectInvoiceByEmail) {
		this.sendDirectInvoiceByEmail = sendDirectInvoiceByEmail;
	}

	public boolean isSendStatementByEMail() {
		return sendStatementByEMail;
	}

	public void setSendStatementByEMail(boolean sendStatementByEMail) {
		this.sendStatementByEMail = sendStatementByEMail;
	}

	/**
	 * Returns the raw code; a newly created object holds 0 here, which is not the e-mail value.
	 */
	public int getSendInvoiceBy() {
		return sendInvoiceBy;
	}

	public void setSendInvoiceBy(int sendInvoiceBy) {
		this.sendInvoiceBy = sendInvoiceBy;
	}
}
