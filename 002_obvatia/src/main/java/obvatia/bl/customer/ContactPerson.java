/*
 * Keeps a contact person's number and name on top of PersistentObject. The accessors only read and
 * write these two fields, with no null or range checks.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A contact person of a customer.
 */
public class ContactPerson extends PersistentObject {

	private long contactPersonNumber;
	private String name;

	public long getContactPersonNumber() {
		return contactPersonNumber;
	}

	public void setContactPersonNumber(long contactPersonNumber) {
		this.contactPersonNumber = contactPersonNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
