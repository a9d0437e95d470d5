package obvatia.util;

import java.util.ArrayList;

/**
 * Tells a table model which values a business object shows as a row of a table.
 */
public interface ITableRowHelper {

	/**
	 * @return the values of the object's row, one a column
	 */
	ArrayList mapObjectToRow(Object obj);
}
