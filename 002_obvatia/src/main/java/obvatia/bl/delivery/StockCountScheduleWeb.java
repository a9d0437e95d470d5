package obvatia.bl.delivery;

import java.io.Serializable;

/**
 * A scheduled stock count shown on the web.
 */
public class StockCountScheduleWeb implements Serializable {
}
