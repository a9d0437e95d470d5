/*
 * Immutable value object pairing a size definition ID with a changes-per-week count and a maximum
 * inventory, with equals and hashCode over all three fields so equal triples collapse in
 * hash-based collections.
 */
package obvatia.bl.customer.rentbm1cpwmax;

public class RentBm1SizeChWeekMaxDTO {

	long sizeDefinitionID;
	int changesPerWeek;
	int maxInventory;

	public RentBm1SizeChWeekMaxDTO(long sizeDefinitionID, int changesPerWeek, int maxInventory) {
		this.sizeDefinitionID = sizeDefinitionID;
		this.changesPerWeek = changesPerWeek;
		this.maxInventory = maxInventory;
	}

	public int getChangesPerWeek() {
		return changesPerWeek;
	}

	public int getMaxInventory() {
		return maxInventory;
	}

	public long getSizeDefinitionID() {
		return sizeDefinitionID;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + changesPerWeek;
		result = PRIME * result + maxInventory;
		// Folds the 64-bit ID into 32 bits by XOR-ing its high and low halves, so IDs differing
		// only above bit 31 still change the hash.
		result = PRIME * result + (int) (sizeDefinitionID ^ (sizeDefinitionID >>> 32));
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// A null argument fails this instanceof test and returns false, and subclass instances can
		// compare equal.
		if (!(obj instanceof RentBm1SizeChWeekMaxDTO))
			return false;
		RentBm1SizeChWeekMaxDTO other = (RentBm1SizeChWeekMaxDTO) obj;
		return (changesPerWeek == other.changesPerWeek && maxInventory == other.maxInventory && sizeDefinitionID == other.sizeDefinitionID);
	}


}
