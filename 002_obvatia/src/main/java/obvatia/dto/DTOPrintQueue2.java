/*
 * Flat, serializable print queue row: printer, layout, business unit, cost center and reason code
 * each appear as a pair of code and description strings, customer and wearer as a number and a
 * name, and the item as its primary id string. No field refers to a domain object, so an instance
 * serializes without any PersistentObject. Every accessor is a plain get or set with no checks or
 * derived values.
 */
package obvatia.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * A print queue.
 */
public class DTOPrintQueue2 implements Serializable {

	/**
	 * Code and description are stored apart, so nothing keeps a description matching its code.
	 */
	private String labelPrinterCode;
	private String labelPrinterDesc;
	private Date creationDate;
	/**
	 * Held as a String, while custNr and wearerNr are longs, so leading zeros in it survive.
	 */
	private String stationNr;
	/**
	 * labelType and status are raw ints; no constants or checks in this class limit their values.
	 */
	private int labelType;
	private String labelLayoutCode;
	private String labelLayoutDesc;
	private long custNr;
	private String custName;
	/**
	 * The item is kept only as its primary id string, not as a UniqueItem.
	 */
	private String uniqueItemPrimaryID;
	private long wearerNr;
	private String wearerFullName;
	/**
	 * Primitive numbers here read 0 and the boolean false until set, unlike the String and
	 * BigDecimal fields, which stay null.
	 */
	private int quantity;
	private long systemUserID;
	private Timestamp timestamp;
	private int status;
	private String invoicedBUCode;
	private String invoicedBUDesc;
	/**
	 * amount and price are stored as set: the class computes neither from the other or from
	 * quantity, so each may be null.
	 */
	private BigDecimal amount;
	private BigDecimal price;
	/**
	 * A long that reads 0 until set, so 0 and an unset value look the same.
	 */
	private long invoiceNr;
	private String costCenterCode;
	private String costCenterDesc;
	private String reasonCodeCode;
	private String reasonCodeDesc;
	private boolean customerOwned;

	public String getLabelPrinterCode() {
		return labelPrinterCode;
	}

	public void setLabelPrinterCode(String labelPrinterCode) {
		this.labelPrinterCode = labelPrinterCode;
	}

	public String getLabelPrinterDesc() {
		return labelPrinterDesc;
	}

	public void setLabelPrinterDesc(String labelPrinterDesc) {
		this.labelPrinterDesc = labelPrinterDesc;
	}

	/**
	 * Returns the mutable java.sql.Date itself, so changes by a caller show in this row;
	 * creationDate holds a day while timestamp keeps the time of day.
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public String getStationNr() {
		return stationNr;
	}

	public void setStationNr(String stationNr) {
		this.stationNr = stationNr;
	}

	public int getLabelType() {
		return labelType;
	}

	public void setLabelType(int labelType) {
		this.labelType = labelType;
	}

	public String getLabelLayoutCode() {
		return labelLayoutCode;
	}

	public void setLabelLayoutCode(String labelLayoutCode) {
		this.labelLayoutCode = labelLayoutCode;
	}

	public String getLabelLayoutDesc() {
		return labelLayoutDesc;
	}

	public void setLabelLayoutDesc(String labelLayoutDesc) {
		this.labelLayoutDesc = labelLayoutDesc;
	}

	public long getCustNr() {
		return custNr;
	}

	public void setCustNr(long custNr) {
		this.custNr = custNr;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getUniqueItemPrimaryID() {
		return uniqueItemPrimaryID;
	}

	public void setUniqueItemPrimaryID(String uniqueItemPrimaryID) {
		this.uniqueItemPrimaryID = uniqueItemPrimaryID;
	}

	public long getWearerNr() {
		return wearerNr;
	}

	public void setWearerNr(long wearerNr) {
		this.wearerNr = wearerNr;
	}

	public String getWearerFullName() {
		return wearerFullName;
	}

	public void setWearerFullName(String wearerFullName) {
		this.wearerFullName = wearerFullName;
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

	public String getInvoicedBUCode() {
		return invoicedBUCode;
	}

	public void setInvoicedBUCode(String invoicedBUCode) {
		this.invoicedBUCode = invoicedBUCode;
	}

	public String getInvoicedBUDesc() {
		return invoicedBUDesc;
	}

	public void setInvoicedBUDesc(String invoicedBUDesc) {
		this.invoicedBUDesc = invoicedBUDesc;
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

	public long getInvoiceNr() {
		return invoiceNr;
	}

	public void setInvoiceNr(long invoiceNr) {
		this.invoiceNr = invoiceNr;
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

	public String getReasonCodeCode() {
		return reasonCodeCode;
	}

	public void setReasonCodeCode(String reasonCodeCode) {
		this.reasonCodeCode = reasonCodeCode;
	}

	public String getReasonCodeDesc() {
		return reasonCodeDesc;
	}

	public void setReasonCodeDesc(String reasonCodeDesc) {
		this.reasonCodeDesc = reasonCodeDesc;
	}

	public boolean isCustomerOwned() {
		return customerOwned;
	}

	/**
	 * Plain flag with no link to custNr or custName; it is false unless set.
	 */
	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned = customerOwned;
	}
}
