/*
 * Holds a code and a description on top of PersistentObject. The setters store whatever they get,
 * null included, without any validation.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A cost center of a customer.
 */
public class CostCenter extends PersistentObject {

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
