package obvatia.bl.customer;

import java.io.Serializable;

/**
 * The stock of a department shown on the web.
 */
public class DepartmentStockForWeb implements Serializable {
}
