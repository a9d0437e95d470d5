/*
 * Describes one queued label as a serializable bundle of plain fields. Printer and layout say
 * where and how the label is printed, and customer, item and wearer say what it is for. Quantity
 * gives the number of copies. Business unit, amount, price, invoice number, cost center and reason
 * code say what is billed for it. Setters store what they are given with no checks or derivation,
 * so keeping the fields consistent is up to the code that fills them.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.customer.Customer;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.scan.UniqueItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * A label in the queue of a label printer: what it is printed for and what it is charged.
 */
public class PrintQueue implements Serializable {

	/**
	 * Held by reference; because LabelPrinter is Serializable and this field is not transient, the
	 * printer is written along with the entry when the entry is serialized.
	 */
	private LabelPrinter labelPrinter;
	/**
	 * Calendar date of creation, separate from the timestamp field below; nothing here keeps the
	 * two in step.
	 */
	private Date creationDate;
	private String stationNumber;
	/**
	 * Raw int code with no range check; like status, it is 0 until set.
	 */
	private int labelType;
	private LabelLayout labelLayout;
	private Customer customer;
	private UniqueItem uniqueItem;
	private WearerEmployment wearerEmployment;
	/**
	 * Number of labels; it is 0 until set, and negative values are not rejected here.
	 */
	private int quantity;
	private long systemUserID;
	private Timestamp timestamp;
	private int status;
	private BusinessUnit invoicedBusinessUnit;
	/**
	 * amount and price are independent BigDecimal fields; nothing in this class computes amount
	 * from price and quantity.
	 */
	private BigDecimal amount;
	private BigDecimal price;
	/**
	 * Primitive long, so it is 0 until set.
	 */
	private long invoiceNumber;
	private String costCenterCode;
	private String costCenterDesc;
	private ReasonCode reasonCode;
	/**
	 * Defaults to false until set.
	 */
	private boolean customerOwned;

	public LabelPrinter getLabelPrinter() {
		return labelPrinter;
	}

	public void setLabelPrinter(LabelPrinter labelPrinter) {
		this.labelPrinter = labelPrinter;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public String getStationNumber() {
		return stationNumber;
	}

	public void setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
	}

	public int getLabelType() {
		return labelType;
	}

	public void setLabelType(int labelType) {
		this.labelType = labelType;
	}

	public LabelLayout getLabelLayout() {
		return labelLayout;
	}

	public void setLabelLayout(LabelLayout labelLayout) {
		this.labelLayout = labelLayout;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public UniqueItem getUniqueItem() {
		return uniqueItem;
	}

	public void setUniqueItem(UniqueItem uniqueItem) {
		this.uniqueItem = uniqueItem;
	}

	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}

	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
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

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public BusinessUnit getInvoicedBusinessUnit() {
		return invoicedBusinessUnit;
	}

	public void setInvoicedBusinessUnit(BusinessUnit invoicedBusinessUnit) {
		this.invoicedBusinessUnit = invoicedBusinessUnit;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public long getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public String getCostCenterCode() {
		return costCenterCode;
	}

	public void setCostCenterCode(String costCenterCode) {
		this.costCenterCode = costCenterCode;
	}

	public String getCostCenterDesc() {
		return costCenterDesc;
	}

	public void setCostCenterDesc(String costCenterDesc) {
		this.costCenterDesc = costCenterDesc;
	}

	public ReasonCode getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}

	public boolean isCustomerOwned() {
		return customerOwned;
	}

	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned = customerOwned;
	}
}
