/*
 * Holds the number of a remittance batch on top of PersistentObject; the number is 0 until set.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A batch of remittances.
 */
public class RemitBatch extends PersistentObject {

	private long batchNumber;

	public long getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(long batchNumber) {
		this.batchNumber = batchNumber;
	}
}
