/*
 * Persistent language holding one code string; the no-arg constructor builds an empty one, the
 * other hands an id to PersistentObject.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class Language extends PersistentObject {

	private String code;

	public Language() {
		super();
	}

	public Language(long id) {
		super(id);
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
