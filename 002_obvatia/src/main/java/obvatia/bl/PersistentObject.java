package obvatia.bl;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Base class of every business object exchanged with the application server.
 * An object that is not stored yet has the ID -1.
 */
public abstract class PersistentObject implements Serializable, Cloneable {

	private static final Logger log = Logger.getLogger(PersistentObject.class);

	public static final String ID = "ID";

	private long objectID;

	public PersistentObject() {
		this(-1);
	}

	public PersistentObject(long id) {
		this.objectID = id;
	}

	public long getID() {
		return objectID;
	}

	public void setID(long id) {
		this.objectID = id;
	}

	/**
	 * Two persistent objects are equal when they are of the same class and have the same ID.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj != null && obj.getClass() == getClass() && ((PersistentObject) obj).objectID == objectID;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(objectID);
	}

	/**
	 * Sets the attributes to the values of a new object.
	 */
	public void fillDefaultValues() {
	}

	/**
	 * Returns a field by field copy of this object.
	 */
	public PersistentObject makeCopy() {
		try {
			return (PersistentObject) clone();
		} catch (CloneNotSupportedException e) {
			log.error("Cannot copy " + this, e);
			return null;
		}
	}
}
