/*
 * Serializable number and name pair with an id, all set once by the constructor; only number and
 * name can be read.
 */
package obvatia.dto;

import java.io.Serializable;

/**
 * A number.
 */
public class DTONumber implements Serializable {

	private long id;
	private long number;
	private String name;

	public DTONumber(long id, long number, String name) {
		this.id = id;
		this.number = number;
		this.name = name;
	}

	public long getNumber() {
		return number;
	}

	public String getName() {
		return name;
	}
}
