package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The link of a customer to a business unit.
 */
public class CustomerLink extends PersistentObject {

	private long customerNumber;
	private String name;

	public long getCustomerNumber() {
		return customerNumber;
	}

	public void setCustomerNumber(long customerNumber) {
		this.customerNumber = customerNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
