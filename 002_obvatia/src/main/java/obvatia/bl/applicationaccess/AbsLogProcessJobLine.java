/*
 * Holds one timestamped message line with a priority, belonging to a part of a logged process job,
 * as plain get/set state on top of PersistentObject.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

/**
 * A message line of a part of an ABS log process.
 */
public class AbsLogProcessJobLine extends PersistentObject {

	/**
	 * Back-reference to the owning part, set by whoever builds the line; no link in the other
	 * direction is kept here.
	 */
	private AbsLogProcessJobPart absLogProcessJobPart;
	private Timestamp timestamp;
	/**
	 * Raw int with no range check; it is 0 until set.
	 */
	private int priority;
	private String message;

	public AbsLogProcessJobPart getAbsLogProcessJobPart() {
		return absLogProcessJobPart;
	}

	public void setAbsLogProcessJobPart(AbsLogProcessJobPart absLogProcessJobPart) {
		this.absLogProcessJobPart = absLogProcessJobPart;
	}

	public Timestamp getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Timestamp timestamp) {
		this.timestamp = timestamp;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
