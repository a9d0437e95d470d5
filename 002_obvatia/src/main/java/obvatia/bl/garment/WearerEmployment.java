/*
 * Persistent record linking a Wearer with a sequence number, a distribution point, two Locker
 * references, a function, a dispenser and a delivery point, plus a card number, a dispense credit
 * and a user id with a timestamp. Every field is plain get and set with no checks, and
 * DTOWearerEmploymentSmall carries the same fields in flattened form.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.DistributionPoint;

import java.sql.Timestamp;

/**
 * An employment of a wearer.
 */
public class WearerEmployment extends PersistentObject {

	private Wearer wearer;
	private int sequenceNumber;
	private DistributionPoint distributionPoint;
	/**
	 * Both lockers share the Locker type; nothing in this class keeps them different or non-null.
	 */
	private Locker locker;
	private Locker externalLocker;
	private WearerFunction wearerFunction;
	private GarmentDispenser garmentDispenser;
	/**
	 * Separate from the DeliveryPoint that each Locker and GarmentDispenser holds; nothing here
	 * keeps them equal.
	 */
	private DeliveryPoint deliveryPoint;
	/**
	 * Plain long, not a reference; it reads 0 until set, like sequenceNumber and dispenseCredit.
	 */
	private long systemUserID;
	private Timestamp timestamp;
	private String cardNumber;
	/**
	 * Stored as given: there is no range check, so a negative credit is kept as is.
	 */
	private int dispenseCredit;

	public Wearer getWearer() {
		return wearer;
	}

	public void setWearer(Wearer wearer) {
		this.wearer = wearer;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public DistributionPoint getDistributionPoint() {
		return distributionPoint;
	}

	public void setDistributionPoint(DistributionPoint distributionPoint) {
		this.distributionPoint = distributionPoint;
	}

	public Locker getLocker() {
		return locker;
	}

	public void setLocker(Locker locker) {
		this.locker = locker;
	}

	public Locker getExternalLocker() {
		return externalLocker;
	}

	public void setExternalLocker(Locker externalLocker) {
		this.externalLocker = externalLocker;
	}

	public WearerFunction getWearerFunction() {
		return wearerFunction;
	}

	public void setWearerFunction(WearerFunction wearerFunction) {
		this.wearerFunction = wearerFunction;
	}

	public GarmentDispenser getGarmentDispenser() {
		return garmentDispenser;
	}

	public void setGarmentDispenser(GarmentDispenser garmentDispenser) {
		this.garmentDispenser = garmentDispenser;
	}

	public DeliveryPoint getDeliveryPoint() {
		return deliveryPoint;
	}

	public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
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
}
