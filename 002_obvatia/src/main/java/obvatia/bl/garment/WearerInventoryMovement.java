package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.time.LocalDate;

/**
 * Persistent object for a movement of a wearer inventory
 * 
 */
public class WearerInventoryMovement extends PersistentObject implements IPOChild {

	public static final short TEMPORARY_RENT_STOP_NOT_APPLICABLE = 0;
	public static final short TEMPORARY_RENT_STOP_START = 1;
	public static final short TEMPORARY_RENT_STOP_END = 2;

	private long wearerInventoryID;
	private transient Date movementDate;
	private int maxInventory;
	private int circInventory;
	private int changesPerWeek;
	private int prevMaxInventory;
	private int prevCircInventory;
	private int prevChangesPerWeek;
	private Timestamp creationTimestamp;
	private long creationSystemUserID;
	private int billingType;
	private short temporaryRentStop;
	private char dbFlag;

	/**
	 * Constructs a new <code>WearerInventoryMovement</code>.
	 */
	public WearerInventoryMovement() {
		this(-1);
	}

	/**
	 * Constructs a new <code>WearerInventoryMovement</code> with fixed ID. Should
	 * be used with care because ID uniqueness is not checked
	 * 
	 * @param id
	 */
	public WearerInventoryMovement(long id) {
		super(id);
		dbFlag = 'X';
		fillDefaultValues();
	}
	
	@Override
	public void fillDefaultValues() {
		wearerInventoryID = -1;
		movementDate = Date.valueOf(LocalDate.now());
	}

	/**
	 * Gets a reference to the <code>WearerInventory</code>
	 * 
	 * @return a reference to the <code>WearerInventory</code>
	 */
	public long getWearerInventoryID() {
		return wearerInventoryID;
	}

	/**
	 * Sets a reference to the <code>WearerInventory</code>
	 * 
	 * @param wearerInventoryID
	 */
	public void setWearerInventoryID(long wearerInventoryID) {
		this.wearerInventoryID = wearerInventoryID;
	}

	/**
	 * Gets the date for which the inventory will be changed
	 * 
	 * @return the date for which the inventory will be changed
	 */
	public Date getMovementDate() {
		return movementDate;
	}

	/**
	 * Sets the date for which the inventory will be changed
	 * 
	 * @param movementDate
	 */
	public void setMovementDate(Date movementDate) {
		this.movementDate = movementDate;
	}

	/**
	 * Gets the maximal inventory that will be reached after the shift
	 * 
	 * @return the maximal inventory that will be reached after the shift
	 */
	public int getMaxInventory() {
		return maxInventory;
	}

	/**
	 * Sets the maximal inventory that will be reached after the shift
	 * 
	 * @param maxInventory
	 */
	public void setMaxInventory(int maxInventory) {
		this.maxInventory = maxInventory;
	}

	/**
	 * Gets the circulation inventory that will be reached after the shift.
	 * 
	 * @return the circulation inventory that will be reached after the shift.
	 */
	public int getCircInventory() {
		return circInventory;
	}

	/**
	 * Sets the circulation inventory that will be reached after the shift.
	 * 
	 * @param circInventory
	 */
	public void setCircInventory(int circInventory) {
		this.circInventory = circInventory;
	}

	/**
	 * Gets the number of change for one week that will be reached after the
	 * shift.
	 * 
	 * @return the number of changes per week that will be reached after the
	 *         shift.
	 */
	public int getChangesPerWeek() {
		return changesPerWeek;
	}

	/**
	 * Sets the number of changes per week that will be reached after the shift.
	 * 
	 * @param changesPerWeek
	 */
	public void setChangesPerWeek(int changesPerWeek) {
		this.changesPerWeek = changesPerWeek;
	}

	/**
	 * Gets the maximal inventory that was valid before the shift.
	 * 
	 * @return the maximal inventory that was valid before the shift.
	 */
	public int getPrevMaxInventory() {
		return prevMaxInventory;
	}

	/**
	 * Sets the maximal inventory that was valid before the shift.
	 * 
	 * @param prevMaxInventory
	 */
	public void setPrevMaxInventory(int prevMaxInventory) {
		this.prevMaxInventory = prevMaxInventory;
	}

	/**
	 * Gets the circulation inventory that was valid before the shift.
	 * 
	 * @return the circulation inventory that was valid before the shift.
	 */
	public int getPrevCircInventory() {
		return prevCircInventory;
	}

	/**
	 * Sets the circulation inventory that was valid before the shift.
	 * 
	 * @param prevCircInventory
	 */
	public void setPrevCircInventory(int prevCircInventory) {
		this.prevCircInventory = prevCircInventory;
	}

	/**
	 * Gets the number of changes per week that was valid before the shift.
	 * 
	 * @return the number of changes per week that was valid before the shift.
	 */
	public int getPrevChangesPerWeek() {
		return prevChangesPerWeek;
	}

	/**
	 * Sets the number of changes per week that was valid before the shift.
	 * 
	 * @param prevChangesPerWeek
	 */
	public void setPrevChangesPerWeek(int prevChangesPerWeek) {
		this.prevChangesPerWeek = prevChangesPerWeek;
	}

	/**
	 * Gets the timestamp of creation of the record
	 * 
	 * @return the timestamp of creation of the record
	 */
	public Timestamp getCreationTimestamp() {
		return creationTimestamp;
	}

	/**
	 * Sets the timestamp of creation of the record
	 * 
	 * @param creationTimestamp
	 */
	public void setCreationTimestamp(Timestamp creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}

	/**
	 * Gets a reference to the system user who created this record
	 * 
	 * @return a reference to the system user
	 */
	public long getCreationSystemUserID() {
		return creationSystemUserID;
	}

	/**
	 * Sets a reference to the system user who created this record
	 * 
	 * @param creationSystemUserID
	 */
	public void setCreationSystemUserID(long creationSystemUserID) {
		this.creationSystemUserID = creationSystemUserID;
	}

	/**
	 * Gets billing type for wearer shift
	 * 
	 * @return billing type for wearer shift
	 */
	public int getBillingType() {
		return billingType;
	}

	/**
	 * Set billing type for wearer shift
	 * 
	 */
	public void setBillingType(int billingType) {
		this.billingType = billingType;
	}

	/**
	 * Gets the indicator that signalizes that the wearer inventory movement
	 * 	is valid for the temporary stop of rent.
	 * @return temporary rent stop type
	 */
	public short getTemporaryRentStop() {
		return temporaryRentStop;
	}

	/**
	 * Sets the indicator that signalizes that the wearer inventory movement
	 * 	is valid for the temporary stop of rent.
	 * @param temporaryRentStop temporary rent stop type
	 */
	public void setTemporaryRentStop(short temporaryRentStop) {
		this.temporaryRentStop = temporaryRentStop;
	}

	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	
	private void readObject(ObjectInputStream s) throws IOException,  ClassNotFoundException {
		s.defaultReadObject();
		movementDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
	
	private  void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(movementDate));
	}
	
}
