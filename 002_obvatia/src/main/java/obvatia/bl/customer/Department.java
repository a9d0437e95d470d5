/*
 * Holds a customer department's settings as plain fields. These cover its identification, cost
 * center and contact person, delivery flags and days, plant department and sort address, and who
 * last changed it and when. Setters store values as given, with no checks or derived state.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.PlantDepartment;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * A department of a customer.
 */
public class Department extends PersistentObject {

	/**
	 * Primitive long that defaults to 0; legacyDepartmentCode is a separate String and is not
	 * derived from it.
	 */
	private long number;
	private String legacyDepartmentCode;
	private String description;
	private CostCenter costCenter;
	private ContactPerson contactPerson;
	private boolean delNoteToEmail;
	/**
	 * Raw int with no range check here; it is 0 until set.
	 */
	private int occupancy;
	/**
	 * Booleans such as this one default to false, so a department built without a call to
	 * setActive(true) reads as inactive.
	 */
	private boolean active;
	private boolean standardPackAmount;
	/**
	 * The getter returns the stored list itself, not a copy, so callers that add or remove days
	 * change this department; the list is null until set.
	 */
	private ArrayList<Day> allDeliveryDays;
	private long systemUserID;
	/**
	 * Paired with systemUserID; both are plain values set by the caller and are not stamped
	 * automatically here.
	 */
	private Timestamp timestamp;
	/**
	 * bulkDeliveries and excludeFromBulkDelivery are independent flags; nothing here prevents both
	 * from being true.
	 */
	private boolean bulkDeliveries;
	private boolean excludeFromBulkDelivery;
	/**
	 * Set independently of delNoteToEmail.
	 */
	private boolean consignmentnoteToEmail;
	private PlantDepartment plantDepartment;
	private String sortAddress;
	/**
	 * Raw int code with no range check; it is 0 until set.
	 */
	private int onlyRentOrSalesItems;

	public long getNumber() {
		return number;
	}

	public void setNumber(long number) {
		this.number = number;
	}

	public String getLegacyDepartmentCode() {
		return legacyDepartmentCode;
	}

	public void setLegacyDepartmentCode(String legacyDepartmentCode) {
		this.legacyDepartmentCode = legacyDepartmentCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public CostCenter getCostCenter() {
		return costCenter;
	}

	public void setCostCenter(CostCenter costCenter) {
		this.costCenter = costCenter;
	}

	public ContactPerson getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(ContactPerson contactPerson) {
		this.contactPerson = contactPerson;
	}

	public boolean isDelNoteToEmail() {
		return delNoteToEmail;
	}

	public void setDelNoteToEmail(boolean delNoteToEmail) {
		this.delNoteToEmail = delNoteToEmail;
	}

	public int getOccupancy() {
		return occupancy;
	}

	public void setOccupancy(int occupancy) {
		this.occupancy = occupancy;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isStandardPackAmount() {
		return standardPackAmount;
	}

	public void setStandardPackAmount(boolean standardPackAmount) {
		this.standardPackAmount = standardPackAmount;
	}

	public ArrayList<Day> getAllDeliveryDays() {
		return allDeliveryDays;
	}

	public void setAllDeliveryDays(ArrayList<Day> allDeliveryDays) {
		this.allDeliveryDays = allDeliveryDays;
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

	public boolean isBulkDeliveries() {
		return bulkDeliveries;
	}

	public void setBulkDeliveries(boolean bulkDeliveries) {
		this.bulkDeliveries = bulkDeliveries;
	}

	public boolean isExcludeFromBulkDelivery() {
		return excludeFromBulkDelivery;
	}

	public void setExcludeFromBulkDelivery(boolean excludeFromBulkDelivery) {
		this.excludeFromBulkDelivery = excludeFromBulkDelivery;
	}

	public boolean isConsignmentnoteToEmail() {
		return consignmentnoteToEmail;
	}

	public void setConsignmentnoteToEmail(boolean consignmentnoteToEmail) {
		this.consignmentnoteToEmail = consignmentnoteToEmail;
	}

	public PlantDepartment getPlantDepartment() {
		return plantDepartment;
	}

	public void setPlantDepartment(PlantDepartment plantDepartment) {
		this.plantDepartment = plantDepartment;
	}

	public String getSortAddress() {
		return sortAddress;
	}

	public void setSortAddress(String sortAddress) {
		this.sortAddress = sortAddress;
	}

	public int getOnlyRentOrSalesItems() {
		return onlyRentOrSalesItems;
	}

	public void setOnlyRentOrSalesItems(int onlyRentOrSalesItems) {
		this.onlyRentOrSalesItems = onlyRentOrSalesItems;
	}
}
