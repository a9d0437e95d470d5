package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The customer an invoice is sent to, with its billing settings.
 */
public class Debtor extends PersistentObject {

	private long number;
	private CustomerBillingInfo customerBillingInfo;

	public long getNumber() {
		return number;
	}

	public void setNumber(long number) {
		this.number = number;
	}

	public CustomerBillingInfo getCustomerBillingInfo() {
		return customerBillingInfo;
	}

	public void setCustomerBillingInfo(CustomerBillingInfo customerBillingInfo) {
		this.customerBillingInfo = customerBillingInfo;
	}
}
