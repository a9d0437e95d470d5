package obvatia.bl.scan;

import java.io.Serializable;

/**
 * A garment known by its own code.
 */
public class UniqueItem implements Serializable {

	private String primaryID;

	public String getPrimaryID() {
		return primaryID;
	}

	public void setPrimaryID(String primaryID) {
		this.primaryID = primaryID;
	}
}
