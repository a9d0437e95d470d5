/*
 * Ties a price list to its contract and records whether the price list has been agreed.
 */
package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * The price list of a contract.
 */
public class ContractPriceList extends PersistentObject {

	private Contract contract;
	/**
	 * Defaults to false until set.
	 */
	private boolean agreed;

	public Contract getContract() {
		return contract;
	}

	public void setContract(Contract contract) {
		this.contract = contract;
	}

	public boolean isAgreed() {
		return agreed;
	}

	public void setAgreed(boolean agreed) {
		this.agreed = agreed;
	}
}
