package obvatia.bl.delivery;

import java.io.Serializable;

/**
 * A schedule of stock counts.
 */
public class StockCountSchedule implements Serializable {
}
