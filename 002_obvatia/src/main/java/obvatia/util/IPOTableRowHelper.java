package obvatia.util;

/**
 * Tells a table model which value of a business object a column of a table shows.
 */
public interface IPOTableRowHelper {

	/**
	 * @return the value of the object in the column
	 */
	Object getValueAtColumn(Object obj, int col);
}
