package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * An identification flag of a wearer or a garment.
 */
public class Flag extends PersistentObjectDesc {

	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
