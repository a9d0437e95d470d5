/*
 * Holds the header of an invoice or credit note. It records the number and document type, the
 * customer, bill-to customer and debtor, the invoice frequency, and the period both as dates and
 * as year/week pairs. Setters store values as given, and nothing derives one field from another.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Debtor;

import java.sql.Date;

/**
 * An invoice or a credit note.
 */
public class InvoiceHeader extends PersistentObject {

	private long invoiceNumber;
	/**
	 * Raw int with no range check; it is 0 until set.
	 */
	private int documentType;
	private Customer customer;
	private Customer billToCustomer;
	/**
	 * Customer, bill-to customer and debtor are independent references, and any of them is null
	 * until set.
	 */
	private Debtor debtor;
	private InvoiceFrequency invoiceFrequency;
	private Date invoiceDate;
	/**
	 * The period is kept twice, as start and end dates and as start and end year and week numbers.
	 * Nothing in this class keeps the two forms consistent, so code that changes one has to set
	 * the other as well.
	 */
	private Date startDate;
	private Date endDate;
	private int startYear;
	private int startWeek;
	private int endYear;
	private int endWeek;
	/**
	 * Stored as given; it is not computed from the invoice date here.
	 */
	private Date paymentTermsDueDate;

	public long getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public int getDocumentType() {
		return documentType;
	}

	public void setDocumentType(int documentType) {
		this.documentType = documentType;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Customer getBillToCustomer() {
		return billToCustomer;
	}

	public void setBillToCustomer(Customer billToCustomer) {
		this.billToCustomer = billToCustomer;
	}

	public Debtor getDebtor() {
		return debtor;
	}

	public void setDebtor(Debtor debtor) {
		this.debtor = debtor;
	}

	public InvoiceFrequency getInvoiceFrequency() {
		return invoiceFrequency;
	}

	public void setInvoiceFrequency(InvoiceFrequency invoiceFrequency) {
		this.invoiceFrequency = invoiceFrequency;
	}

	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public int getStartYear() {
		return startYear;
	}

	public void setStartYear(int startYear) {
		this.startYear = startYear;
	}

	public int getStartWeek() {
		return startWeek;
	}

	public void setStartWeek(int startWeek) {
		this.startWeek = startWeek;
	}

	public int getEndYear() {
		return endYear;
	}

	public void setEndYear(int endYear) {
		this.endYear = endYear;
	}

	public int getEndWeek() {
		return endWeek;
	}

	public void setEndWeek(int endWeek) {
		this.endWeek = endWeek;
	}

	public Date getPaymentTermsDueDate() {
		return paymentTermsDueDate;
	}

	public void setPaymentTermsDueDate(Date paymentTermsDueDate) {
		this.paymentTermsDueDate = paymentTermsDueDate;
	}
}
