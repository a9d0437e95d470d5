package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A point of a customer where garments are delivered.
 */
public class DeliveryPoint extends PersistentObject {

	/**
	 * Code and description stay null until set; the setters take null as well.
	 */
	private String code;
	private String description;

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
}
