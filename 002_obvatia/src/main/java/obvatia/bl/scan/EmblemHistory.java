/*
 * Serializable row of emblem history that ties a Customer and a WearerEmployment to a Product, a
 * quantity, a status, a template line, a reason code and an invoiced BusinessUnit. It also holds
 * plain-text copies of the emblem product and cost center codes and descriptions. Each field is
 * set and read by plain accessors with no checks. Java serialization of an instance also writes
 * every non-null referenced object, so each referenced type has to be serializable too.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Customer;
import obvatia.bl.garment.EmblemTemplateLine;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * A line of the history of the emblems of a customer.
 */
public class EmblemHistory implements Serializable {

	private Customer customer;
	private WearerEmployment wearerEmployment;
	/**
	 * A plain String rather than a UniqueItem reference.
	 */
	private String primaryID;
	private String emblemType;
	private Product product;
	/**
	 * Quantity and status are ints that default to 0 and accept any value, negatives included.
	 */
	private int quantity;
	private int status;
	private long systemUserID;
	/**
	 * Timestamp keeps the time of day, whereas issueDate below is a java.sql.Date holding a day.
	 */
	private Timestamp timestamp;
	private BusinessUnit invoicedBusinessUnit;
	private Date issueDate;
	private EmblemTemplateLine emblemTemplateLine;
	/**
	 * Text kept apart from product and emblemTemplateLine; setting one does not change the others.
	 */
	private String emblemProductCode;
	private String emblemProductDescription;
	/**
	 * The cost center is held only as code and description strings, with no object reference.
	 */
	private String costCenterCode;
	private String costCenterDesc;
	/**
	 * Held by reference, not as a copy: later changes to the ReasonCode object show through
	 * getReasonCode.
	 */
	private ReasonCode reasonCode;

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}

	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
	}

	public String getPrimaryID() {
		return primaryID;
	}

	public void setPrimaryID(String primaryID) {
		this.primaryID = primaryID;
	}

	public String getEmblemType() {
		return emblemType;
	}

	public void setEmblemType(String emblemType) {
		this.emblemType = emblemType;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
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

	public BusinessUnit getInvoicedBusinessUnit() {
		return invoicedBusinessUnit;
	}

	public void setInvoicedBusinessUnit(BusinessUnit invoicedBusinessUnit) {
		this.invoicedBusinessUnit = invoicedBusinessUnit;
	}

	/**
	 * Returns the stored java.sql.Date object itself, so a caller who changes it changes this
	 * record.
	 */
	public Date getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
	}

	public EmblemTemplateLine getEmblemTemplateLine() {
		return emblemTemplateLine;
	}

	public void setEmblemTemplateLine(EmblemTemplateLine emblemTemplateLine) {
		this.emblemTemplateLine = emblemTemplateLine;
	}

	public String getEmblemProductCode() {
		return emblemProductCode;
	}

	public void setEmblemProductCode(String emblemProductCode) {
		this.emblemProductCode = emblemProductCode;
	}

	public String getEmblemProductDescription() {
		return emblemProductDescription;
	}

	public void setEmblemProductDescription(String emblemProductDescription) {
		this.emblemProductDescription = emblemProductDescription;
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
}
