/*
 * Carries one accounts receivable transaction as plain mutable state. It holds the date,
 * debit/credit marker, type, amount and applied amount. It also holds the delivered-to and
 * billed-to customer links and references to an invoice header, route, currency, business units
 * and remit batch. Every setter stores its argument as given, so the class does no validation and
 * derives nothing; totals and consistency between fields are left to the code that fills and reads
 * it.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.BusinessUnit;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * An accounts receivable transaction.
 */
public class ARTransaction extends PersistentObject {

	private Date artransactionDate;
	/**
	 * Kept as a free String; nothing here restricts which values it holds.
	 */
	private String debitCredit;
	/**
	 * The accessors for this field are named getARTransactionType and setARTransactionType, so
	 * JavaBeans introspection sees the property as ARTransactionType, not arTransactionType.
	 */
	private ARTransactionType arTransactionType;
	private String remitIdentification;
	private long invoiceNumber;
	/**
	 * amount and totalAppliedAmount are doubles, so decimal values are binary approximations; for
	 * example, 0.1 + 0.2 evaluates to 0.30000000000000004 rather than exactly 0.3.
	 */
	private double amount;
	private double totalAppliedAmount;
	private String remark;
	/**
	 * The delivered-to and billed-to links are separate references and may point to different
	 * customers or to the same one.
	 */
	private CustomerLink delToCustomerLink;
	private CustomerLink billToCustomerLinK;
	private Currency currency;
	private Route route;
	/**
	 * Raw int code with no range check; it is 0 until set.
	 */
	private int paymenttype;
	private long systemUserID;
	/**
	 * The getter returns the same mutable Timestamp instance, so a caller that changes it also
	 * changes this transaction.
	 */
	private Timestamp timestamp;
	private InvoiceHeader invoiceHeader;
	/**
	 * businessUnit and processBusinessUnit are set independently; nothing here requires them to
	 * match.
	 */
	private BusinessUnit businessUnit;
	private BusinessUnit processBusinessUnit;
	/**
	 * The original date and original type description are stored next to the current ones and are
	 * not filled from them here.
	 */
	private Date originalArtransactionDate;
	private String originalArtransTypeDesc;
	private String paymentReference;
	private RemitBatch remitBatch;

	public Date getArtransactionDate() {
		return artransactionDate;
	}

	public void setArtransactionDate(Date artransactionDate) {
		this.artransactionDate = artransactionDate;
	}

	public String getDebitCredit() {
		return debitCredit;
	}

	public void setDebitCredit(String debitCredit) {
		this.debitCredit = debitCredit;
	}

	public ARTransactionType getARTransactionType() {
		return arTransactionType;
	}

	public void setARTransactionType(ARTransactionType arTransactionType) {
		this.arTransactionType = arTransactionType;
	}

	public String getRemitIdentification() {
		return remitIdentification;
	}

	public void setRemitIdentification(String remitIdentification) {
		this.remitIdentification = remitIdentification;
	}

	public long getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getTotalAppliedAmount() {
		return totalAppliedAmount;
	}

	public void setTotalAppliedAmount(double totalAppliedAmount) {
		this.totalAppliedAmount = totalAppliedAmount;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public CustomerLink getDelToCustomerLink() {
		return delToCustomerLink;
	}

	public void setDelToCustomerLink(CustomerLink delToCustomerLink) {
		this.delToCustomerLink = delToCustomerLink;
	}

	public CustomerLink getBillToCustomerLinK() {
		return billToCustomerLinK;
	}

	public void setBillToCustomerLinK(CustomerLink billToCustomerLinK) {
		this.billToCustomerLinK = billToCustomerLinK;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public Route getRoute() {
		return route;
	}

	public void setRoute(Route route) {
		this.route = route;
	}

	public int getPaymenttype() {
		return paymenttype;
	}

	public void setPaymenttype(int paymenttype) {
		this.paymenttype = paymenttype;
	}

	public long getSystemUserID() {
		return systemUserID;
	}

	public void setSystemUserID(long systemUserID) {
		this.systemUserID = systemUserID;
	}

	public Timestamp getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Timestamp timestamp) {
		this.timestamp = timestamp;
	}

	public InvoiceHeader getInvoiceHeader() {
		return invoiceHeader;
	}

	public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
		this.invoiceHeader = invoiceHeader;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public BusinessUnit getProcessBusinessUnit() {
		return processBusinessUnit;
	}

	public void setProcessBusinessUnit(BusinessUnit processBusinessUnit) {
		this.processBusinessUnit = processBusinessUnit;
	}

	public Date getOriginalArtransactionDate() {
		return originalArtransactionDate;
	}

	public void setOriginalArtransactionDate(Date originalArtransactionDate) {
		this.originalArtransactionDate = originalArtransactionDate;
	}

	public String getOriginalArtransTypeDesc() {
		return originalArtransTypeDesc;
	}

	public void setOriginalArtransTypeDesc(String originalArtransTypeDesc) {
		this.originalArtransTypeDesc = originalArtransTypeDesc;
	}

	public String getPaymentReference() {
		return paymentReference;
	}

	public void setPaymentReference(String paymentReference) {
		this.paymentReference = paymentReference;
	}

	public RemitBatch getRemitBatch() {
		return remitBatch;
	}

	public void setRemitBatch(RemitBatch remitBatch) {
		this.remitBatch = remitBatch;
	}
}
