/*
 * Holds a sales price with its start date and three sets of who/when data: last change, creation
 * and ratification. Subclasses such as GeneralSalesPrice add what the price applies to, while this
 * class only stores values as given.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * A sales price.
 */
public class GenericPrice extends PersistentObject {

	/**
	 * Stored as a double, so decimal prices are binary approximations; for example, 19.99 is not
	 * held exactly.
	 */
	private double price;
	private Date startDate;
	private long systemUserID;
	private Timestamp timestamp;
	/**
	 * A char that holds the value 0 until set; which values it takes is not defined here.
	 */
	private char dbFlag;
	/**
	 * Raw int with no range check; it is 0 until set.
	 */
	private int priority;
	/**
	 * The creation and ratification user IDs and timestamps are kept apart from systemUserID and
	 * timestamp; setting one pair does not touch the others.
	 */
	private long creationUserID;
	private Timestamp creationTimestamp;
	/**
	 * Independent of startDate; nothing here copies or compares the two.
	 */
	private Date ratificationStartDate;
	private long ratificationUserID;
	private Timestamp ratificationTimestamp;

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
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

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public long getCreationUserID() {
		return creationUserID;
	}

	public void setCreationUserID(long creationUserID) {
		this.creationUserID = creationUserID;
	}

	public Timestamp getCreationTimestamp() {
		return creationTimestamp;
	}

	public void setCreationTimestamp(Timestamp creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}

	public Date getRatificationStartDate() {
		return ratificationStartDate;
	}

	public void setRatificationStartDate(Date ratificationStartDate) {
		this.ratificationStartDate = ratificationStartDate;
	}

	public long getRatificationUserID() {
		return ratificationUserID;
	}

	public void setRatificationUserID(long ratificationUserID) {
		this.ratificationUserID = ratificationUserID;
	}

	public Timestamp getRatificationTimestamp() {
		return ratificationTimestamp;
	}

	public void setRatificationTimestamp(Timestamp ratificationTimestamp) {
		this.ratificationTimestamp = ratificationTimestamp;
	}
}
