/*
 * Holds a workstation's number and name on top of PersistentObject and prints them together.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A workstation known to the application server, by its number.
 */
public class Workstation extends PersistentObject {

	private String number;
	private String name;

	public Workstation() {
		super();
	}

	public Workstation(long id) {
		super(id);
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Joins number and name with one space: number "12" and name "Press" give "12 Press"; a null
	 * field prints as "null".
	 */
	@Override
	public String toString() {
		return number + " " + name;
	}
}
