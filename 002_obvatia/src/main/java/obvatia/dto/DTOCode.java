/*
 * Serializable code and description pair with an id, all three set only by the constructor; the
 * class has no setters.
 */
package obvatia.dto;

import java.io.Serializable;

public class DTOCode implements Serializable {

	private long id;
	private String code;
	private String description;

	public DTOCode(long id, String code, String description) {
		this.id = id;
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
}
