/*
 * Holds a general price list's code, description and usage code, plus a link to a contract price
 * list.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.contract.ContractPriceList;

/**
 * A price list that applies to several customers.
 */
public class GeneralPriceList extends PersistentObject {

	private String code;
	private String description;
	/**
	 * Raw int with no range check; it is 0 until set.
	 */
	private int usage;
	/**
	 * Null until set; nothing here requires a general price list to have a contract price list.
	 */
	private ContractPriceList contractPriceList;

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

	public int getUsage() {
		return usage;
	}

	public void setUsage(int usage) {
		this.usage = usage;
	}

	public ContractPriceList getContractPriceList() {
		return contractPriceList;
	}

	public void setContractPriceList(ContractPriceList contractPriceList) {
		this.contractPriceList = contractPriceList;
	}
}
