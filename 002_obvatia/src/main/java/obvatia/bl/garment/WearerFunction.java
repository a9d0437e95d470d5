/*
 * Holds a code and a description on top of PersistentObject. It has plain accessors with no
 * checks, so both fields start null until they are set.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * The function of a wearer.
 */
public class WearerFunction extends PersistentObject {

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
