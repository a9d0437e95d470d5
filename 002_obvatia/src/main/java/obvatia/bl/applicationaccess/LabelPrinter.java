/*
 * Serializable holder that pairs a label printer's code with its description; PrintQueue entries
 * refer to it.
 */
package obvatia.bl.applicationaccess;

import java.io.Serializable;

/**
 * A label printer.
 */
public class LabelPrinter implements Serializable {

	/**
	 * Nothing here requires the code to be non-null or unique.
	 */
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
