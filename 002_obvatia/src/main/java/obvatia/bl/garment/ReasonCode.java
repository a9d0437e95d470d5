package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * A reason code of a garment transaction.
 */
public class ReasonCode extends PersistentObjectDesc {

	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
