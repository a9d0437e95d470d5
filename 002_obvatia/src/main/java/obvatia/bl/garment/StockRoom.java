package obvatia.bl.garment;

import java.io.Serializable;

/**
 * A stockroom of garments.
 */
public class StockRoom implements Serializable {
}
