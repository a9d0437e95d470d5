/*
 * Persistent department record with a single code field, null until set.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A department of a plant.
 */
public class PlantDepartment extends PersistentObject {

	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
