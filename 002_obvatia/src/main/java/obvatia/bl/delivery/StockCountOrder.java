package obvatia.bl.delivery;

import java.io.Serializable;

/**
 * An order from a stock count.
 */
public class StockCountOrder implements Serializable {
}
