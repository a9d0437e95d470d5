package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A group of sizes that are charged alike.
 */
public class SizeBillingGroup extends PersistentObject {

	private String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
