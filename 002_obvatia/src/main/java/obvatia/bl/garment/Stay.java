/*
 * Describes one stay: a numbered state of an item, with its stay type, a factory description, a
 * rag-in-batch flag and a location. Stay numbers are grouped per item type, and the groups reuse
 * the same values. For example, 10 is NR_STOCK, NR_KNT_INSCAN, NR_BUNDLE_IN_PRODUCTION,
 * NR_LABEL_PRINTED, NR_BAGTAG_NEW and more, so a stayNr only has meaning together with stayType.
 * The record's code is not stored; it is derived from stayNr.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

public class Stay extends PersistentObjectDesc
		implements IPOCodeMLDescription {

	/**
	 * Values for stayType. The field and setter use short, so callers must cast these int
	 * constants.
	 */
	final static public int TYPE_GARMENT = 1;
	final static public int TYPE_CONTAINER = 2;
	final static public int TYPE_OR_PACK = 3;
	final static public int TYPE_BUNDLE = 4;
	final static public int TYPE_RESIDENTIAL_DOMESTIC  = 5;
	final static public int TYPE_BAGTAG = 6;
	final static public int TYPE_CURTAINS = 7;

	/**
	 * Values for location, also stored as a short; NO_LOCATION is the default.
	 */
	final static public int NO_LOCATION = 0;
	final static public int LOCATION_LAUNDRY = 1;
	final static public int LOCATION_CUSTOMER = 2;
	final static public int LOCATION_REPAIR = 3;
	final static public int LOCATION_TRANSPORT = 4;

	/**
	 * This group carries no label. Its numbers leave gaps, such as 21, 42 and 43, and they overlap
	 * the labelled groups below.
	 */
	final static public int NR_STOCK = 10;
	final static public int NR_STOCKROOM_PICKED = 11;
	final static public int NR_OUTSCAN = 20;
	final static public int NR_CLEAN_IN_GD = 22;
	final static public int NR_DESK_SCAN_ISSUE_TO_WEARER = 23;
	final static public int NR_OUT_OF_GD = 24;
	final static public int NR_SOILED_IN_GD = 25;
	final static public int NR_OUTSCAN_TRANSFER_STOCK = 26;
	final static public int NR_ONSITE_AT_CUSTOMER = 27;
	final static public int NR_SENT_TO_LAUNDRY = 28;
	final static public int NR_RETURNED = 29;
	final static public int NR_INSCAN_SOILRECEIVED = 30;
	final static public int NR_REWASH = 31;
	final static public int NR_REPAIR_MENDING = 32;
	final static public int NR_CHECKPOINT_INSPECTION = 33;
	final static public int NR_SORTED = 34;
	final static public int NR_OR_PACKING = 35;
	final static public int NR_LATE_PIECE = 36;
	final static public int NR_DEPOSITSTOCK = 37;
	final static public int NR_TREATMENTSCAN = 38;
	final static public int NR_BUNDLE_SCAN = 39;
	final static public int NR_ON_SHELF = 40;
	final static public int NR_INSCAN_CLEAN_RETURN = 41;
	final static public int NR_CUSTOMER_REJECTED_AT_INSCAN = 44;
	final static public int NR_ROUTE_RETURNED = 45;
	final static public int NR_ON_SITE_DELIVERY_SCAN_AT_CUSTOMER = 46;
	final static public int NR_LOADED_ON_MAT_CARRY_UNIT = 47;
	final static public int NR_PICKED_UP_AT_CUSTOMER = 48;


	/**
	 * These collide with the group above. For example, 22 is both NR_CLEAN_IN_GD and
	 * NR_KNT_ONSITE_AT_CUSTOMER_PICK_UP, and 35 is both NR_OR_PACKING and NR_KNT_OR_LOAD.
	 */
	final static public int NR_KNT_INSCAN = 10;
	final static public int NR_KNT_MANUAL_COUNT_EXCHANGE_CART = 11;
	final static public int NR_KNT_OUTSCAN = 20;
	final static public int NR_KNT_ONSITE_AT_CUSTOMER = 21;
	final static public int NR_KNT_ONSITE_AT_CUSTOMER_PICK_UP = 22;
	final static public int NR_KNT_DESINFECTION = 30;
	final static public int NR_KNT_OR_LOAD = 35;
	final static public int NR_KNT_CONFIRM_STERILIZATION = 40;
	final static public int NR_KNT_PACKING_EXCHANGE_CART = 42;
	final static public int NR_KNT_MAT_LOADING = 43;
	final static public int NR_KNT_MAINTENANCE = 50;
	final static public int NR_KNT_TRUCK = 60;
	final static public int NR_KNT_LOADED_IN_TRUCK = 61;
	final static public int NR_KNT_LOADING_UNLOADING_AREA = 65;

	// Bundle only
	final static public int NR_BUNDLE_IN_PRODUCTION = 10;
	final static public int NR_BUNDLE_AT_CUSTOMER = 20;

	// Residential/Domestic only
	final static public int NR_RESIDENTIAL_DOMESTIC_INSCAN_IN_LAUNDRY = 10;
	/**
	 * The values rise in steps of 5 or 10, with 80 unused before the label-not-scanned state at
	 * 90.
	 */
	final static public int NR_RESIDENTIAL_DOMESTIC_INSCAN_FROM_SUB_CONTRACTOR = 15;
	final static public int NR_RESIDENTIAL_DOMESTIC_OUTSCAN_AT_CUSTOMER = 20;
	final static public int NR_RESIDENTIAL_DOMESTIC_SEND_TO_SUB_CONTRACTOR = 25;
	final static public int NR_RESIDENTIAL_DOMESTIC_CHECKPOINT = 30;
	final static public int NR_RESIDENTIAL_DOMESTIC_REPAIR = 40;
	final static public int NR_RESIDENTIAL_DOMESTIC_REWASH = 50;
	final static public int NR_RESIDENTIAL_DOMESTIC_IN_LAUNDRY_DELAYED = 60;
	final static public int NR_RESIDENTIAL_DOMESTIC_IN_LAUNDRY_READY_FOR_DELIVERY = 70;
	final static public int NR_RESIDENTIAL_DOMESTIC_NOT_SCANNED_LABEL = 90;


	// CONTAINERS only
	final static public int NR_LABEL_PRINTED = 10;
	/**
	 * NR_OR_LOAD and NR_CONFIRM_STERILIZATION have the same values, 35 and 40, as their NR_KNT_
	 * counterparts.
	 */
	final static public int NR_OUTSCAN_AT_CUSTOMER = 20;
	final static public int NR_ASSEMBLE_PACK = 30;
	final static public int NR_OR_LOAD = 35;
	final static public int NR_CONFIRM_STERILIZATION = 40;
	final static public int NR_DEPOSIT = 45;
	final static public int NR_TRANSIT = 46;
	final static public int NR_INSCAN_OR = 50;

	// BAGTAGS only
	final static public int NR_BAGTAG_NEW = 10;
	final static public int NR_BAGTAG_SCANNED = 20;
	final static public int NR_BAGTAG_RECEIVED = 30;
	final static public int NR_BAGTAG_DELIVERED = 40;
	final static public int NR_BAGTAG_PICKED = 50;
	final static public int NR_BAGTAG_UNLOADED = 60;
	final static public int NR_BAGTAG_SOIL_SORTED = 70;

	// CURTAINS only
	final static public int NR_CURTAIN_SCANNED_IN_LAUNDRY = 10;
	final static public int NR_CURTAIN_SCANNED_OUT_AT_CUSTOMER = 20;
	final static public int NR_CURTAIN_REPAIR = 30;
	final static public int NR_CURTAIN_REWASH = 40;

	// Properties
	final static public String STAYNR = "stayNr";
	/**
	 * String keys for the attributes; each equals the name of the field it refers to.
	 */
	final static public String STAYTYPE = "stayType";
	final static public String FACTORYDESCRIPTION = "factoryDescription";
	final static public String INCLUDEDRAGINBATCH = "includedRagInBatch";
	final static public String LOCATION = "location";

	// attributes
	private int stayNr;
	/**
	 * A short range is enough for the TYPE_ and LOCATION_ constants, which are at most 7.
	 */
	private short stayType;
	private String factoryDescription;
	private boolean includedRagInBatch;
	private short location;

	/**
	 * Uses id -1, then lets fillDefaultValues in the id constructor set the starting state.
	 */
	public Stay() {
		this(-1);
	}

	public Stay(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * Does nothing because the code is derived: getCode below always returns stayNr as a decimal
	 * string.
	 */
	@Override
	public void setCode(String code) {
		//nothing: code == stayNr;
	}
	
	/**
	 * For example, stayNr 35 gives "35", and the default 0 gives "0".
	 */
	@Override
	public String getCode() {
		return String.valueOf(stayNr);
	}
	
	public int getStayNr() {
		return stayNr;
	}
	
	public void setStayNr(int stayNr) {
		this.stayNr = stayNr;
	}
	
	public short getStayType() {
		return stayType;
	}
	
	public void setStayType(short stayType) {
		this.stayType = stayType;
	}

	public String getFactoryDescription() {
		return factoryDescription;
	}

	public void setFactoryDescription(String factoryDescription) {
		this.factoryDescription = factoryDescription;
	}

	public boolean isIncludedRagInBatch() {
		return includedRagInBatch;
	}

	public void setIncludedRagInBatch(boolean includedRagInBatch) {
		this.includedRagInBatch = includedRagInBatch;
	}

	public short getLocation() {
		return location;
	}

	public void setLocation(short location) {
		this.location = location;
	}

	/**
	 * Resets the superclass state first, then this class's fields. includedRagInBatch starts true,
	 * and stayType 0 matches none of the TYPE_ constants.
	 */
	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		stayNr = 0;
		stayType = 0;
		factoryDescription = "";
		includedRagInBatch = true;
		location = NO_LOCATION;
	}
	
	/**
	 * Only delegates; nothing here copies the Stay fields, so any copying of them depends on the
	 * superclass.
	 */
	@Override
	public PersistentObject makeCopy() {
		return super.makeCopy();
	}
	
	/**
	 * Prints the raw numbers: stayType and location appear as numbers, not constant names.
	 */
	@Override
	public String toString() {
		return "Stay: ID=" + getID() +
			",stayNr=" + stayNr +
			",stayType=" + stayType +
			",factoryDescription=" + factoryDescription +
			",includedRagInBatch=" + includedRagInBatch +
			",location=" + location;
	}
}
