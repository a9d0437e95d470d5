/*
 * Persistent plant with a code and a name, both null until set.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

public class Plant extends PersistentObject {

	private String code;
	private String name;

	public Plant() {
		super();
	}

	public Plant(long id) {
		super(id);
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Uses the inherited getID(); unset fields print as null, e.g. Plant:
	 * ID=7,code=null,name=null.
	 */
	@Override
	public String toString() {
		return "Plant: ID=" + getID() + ",code=" + code + ",name=" + name;
	}
}
