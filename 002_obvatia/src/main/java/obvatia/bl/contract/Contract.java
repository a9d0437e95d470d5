/*
 * Holds a contract's code, its description and its list of linked customer entries.
 */
package obvatia.bl.contract;

import obvatia.bl.PersistentObject;
import java.util.ArrayList;

/**
 * A contract with one or more customers.
 */
public class Contract extends PersistentObject {

	private String code;
	private String description;
	/**
	 * Raw ArrayList, so its elements are untyped and readers must cast them; the getter returns
	 * the stored list itself, so changes made through it affect this contract.
	 */
	private ArrayList contractCustomer;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList getContractCustomer() {
		return contractCustomer;
	}

	public void setContractCustomer(ArrayList contractCustomer) {
		this.contractCustomer = contractCustomer;
	}
}
