package obvatia.bl.applicationaccess;

import java.io.Serializable;

/**
 * The value of a system setting for a plant, and whether it is the company's default.
 */
public class SystemSettingMin implements Serializable {

	private Object value;
	private boolean usedAsDefault;

	public SystemSettingMin(Object value, boolean usedAsDefault) {
		this.value = value;
		this.usedAsDefault = usedAsDefault;
	}

	public Object getValue() {
		return value;
	}

	public boolean isUsedAsDefault() {
		return usedAsDefault;
	}
}
