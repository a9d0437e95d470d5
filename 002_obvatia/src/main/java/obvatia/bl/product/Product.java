/*
 * Persistent product with a code, adding to what PersistentObjectDesc holds.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObjectDesc;

/**
 * A product.
 */
public class Product extends PersistentObjectDesc {

	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
