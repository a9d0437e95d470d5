package obvatia.bl.delivery;

import java.io.Serializable;

/**
 * A scheduled stock count of a distribution point.
 */
public class StockCountScheduleDist implements Serializable {
}
