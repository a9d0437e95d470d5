/*
 * Holds a customer's number and name on top of PersistentObject.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A customer.
 */
public class Customer extends PersistentObject {

	private long number;
	private String name;

	/**
	 * Delegates to the id constructor, so -1 is passed as the id to PersistentObject.
	 */
	public Customer() {
		this(-1);
	}

	public Customer(long id) {
		super(id);
	}

	public long getNumber() {
		return number;
	}

	public void setNumber(long number) {
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
