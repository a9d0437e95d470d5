package obvatia.bl.billing;

import obvatia.bl.PersistentObjectDesc;

/**
 * A type of accounts receivable transaction, with its descriptions per language.
 */
public class ARTransactionType extends PersistentObjectDesc {

	private String code;
	private int typeNumber;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getTypeNumber() {
		return typeNumber;
	}

	public void setTypeNumber(int typeNumber) {
		this.typeNumber = typeNumber;
	}
}
