package obvatia.util;

/**
 * Base of the row helpers of the tables.
 */
public abstract class TableRowHelper {

	/**
	 * Turns an object given to the table into the object its rows are made of: by default the
	 * object itself.
	 */
	public Object fromViewObjectToModelObject(Object obj) {
		return obj;
	}
}
