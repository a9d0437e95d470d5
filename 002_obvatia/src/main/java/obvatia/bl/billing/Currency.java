/*
 * Holds a currency's code on top of PersistentObject, with no check of its format.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A currency.
 */
public class Currency extends PersistentObject {

	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
