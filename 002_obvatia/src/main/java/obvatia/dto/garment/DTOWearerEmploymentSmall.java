/*
 * Serializable, flattened counterpart of WearerEmployment's fields: the wearer becomes a
 * DTOWearerSmall, and linked records become DTOCode or DTONumber holders. The delivery points of
 * the locker and the dispenser get their own fields instead of being reached through nested
 * objects. The id is fixed by the constructor and has no setter. Every other field is plain get
 * and set with no checks, so references stay null and numbers 0 until set.
 */
package obvatia.dto.garment;

import obvatia.dto.DTOCode;
import obvatia.dto.DTONumber;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A wearer employment, small.
 */
public class DTOWearerEmploymentSmall implements Serializable {

	/**
	 * Exposed through getID; with no setter it keeps the value passed to the constructor.
	 */
	private long id;
	private DTOWearerSmall dtoWearer;
	private int sequenceNumber;
	/**
	 * A DTONumber, like distributionPoint below, so it carries a number and a name rather than a
	 * code.
	 */
	private DTONumber dtoDeptPerDistributionPoint;
	private DTONumber distributionPoint;
	/**
	 * The cost center is held apart from distributionPoint, so the two are set independently.
	 */
	private DTOCode distributionPointCostCenter;
	private DTOCode locker;
	/**
	 * Separate from locker, so the codes of the locker and of its delivery point are set one by
	 * one and nothing keeps them consistent.
	 */
	private DTOCode lockerDeliveryPoint;
	private DTOCode externalLocker;
	private DTOCode wearerFunction;
	private DTOCode garmentDispenser;
	/**
	 * Same split as lockerDeliveryPoint, and both are separate from deliveryPoint below.
	 */
	private DTOCode garmentDispenserDeliveryPoint;
	private DTOCode deliveryPoint;
	private long systemUserID;
	private Timestamp timestamp;
	private String cardNumber;
	/**
	 * Stored as given, as in WearerEmployment: there is no range check on this int.
	 */
	private int dispenseCredit;
	/**
	 * Two label layout strings with no counterpart among WearerEmployment's fields.
	 */
	private String codeLabelLayout;
	private String nameLabelLayout;

	public DTOWearerEmploymentSmall(long id) {
		this.id = id;
	}

	public long getID() {
		return id;
	}

	/**
	 * Named with a DTO prefix, so bean introspection sees the property as DTOWearer.
	 */
	public DTOWearerSmall getDTOWearer() {
		return dtoWearer;
	}

	public void setDTOWearer(DTOWearerSmall dtoWearer) {
		this.dtoWearer = dtoWearer;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public DTONumber getDTODeptPerDistributionPoint() {
		return dtoDeptPerDistributionPoint;
	}

	public void setDTODeptPerDistributionPoint(DTONumber dtoDeptPerDistributionPoint) {
		this.dtoDeptPerDistributionPoint = dtoDeptPerDistributionPoint;
	}

	public DTONumber getDistributionPoint() {
		return distributionPoint;
	}

	public void setDistributionPoint(DTONumber distributionPoint) {
		this.distributionPoint = distributionPoint;
	}

	public DTOCode getDistributionPointCostCenter() {
		return distributionPointCostCenter;
	}

	public void setDistributionPointCostCenter(DTOCode distributionPointCostCenter) {
		this.distributionPointCostCenter = distributionPointCostCenter;
	}

	public DTOCode getLocker() {
		return locker;
	}

	public void setLocker(DTOCode locker) {
		this.locker = locker;
	}

	public DTOCode getLockerDeliveryPoint() {
		return lockerDeliveryPoint;
	}

	public void setLockerDeliveryPoint(DTOCode lockerDeliveryPoint) {
		this.lockerDeliveryPoint = lockerDeliveryPoint;
	}

	public DTOCode getExternalLocker() {
		return externalLocker;
	}

	public void setExternalLocker(DTOCode externalLocker) {
		this.externalLocker = externalLocker;
	}

	public DTOCode getWearerFunction() {
		return wearerFunction;
	}

	public void setWearerFunction(DTOCode wearerFunction) {
		this.wearerFunction = wearerFunction;
	}

	public DTOCode getGarmentDispenser() {
		return garmentDispenser;
	}

	public void setGarmentDispenser(DTOCode garmentDispenser) {
		this.garmentDispenser = garmentDispenser;
	}

	public DTOCode getGarmentDispenserDeliveryPoint() {
		return garmentDispenserDeliveryPoint;
	}

	public void setGarmentDispenserDeliveryPoint(DTOCode garmentDispenserDeliveryPoint) {
		this.garmentDispenserDeliveryPoint = garmentDispenserDeliveryPoint;
	}

	public DTOCode getDeliveryPoint() {
		return deliveryPoint;
	}

	public void setDeliveryPoint(DTOCode deliveryPoint) {
		this.deliveryPoint = deliveryPoint;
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

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public int getDispenseCredit() {
		return dispenseCredit;
	}

	public void setDispenseCredit(int dispenseCredit) {
		this.dispenseCredit = dispenseCredit;
	}

	public String getCodeLabelLayout() {
		return codeLabelLayout;
	}

	public void setCodeLabelLayout(String codeLabelLayout) {
		this.codeLabelLayout = codeLabelLayout;
	}

	public String getNameLabelLayout() {
		return nameLabelLayout;
	}

	public void setNameLabelLayout(String nameLabelLayout) {
		this.nameLabelLayout = nameLabelLayout;
	}
}
