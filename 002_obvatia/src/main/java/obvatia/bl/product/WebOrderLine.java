package obvatia.bl.product;

import java.io.Serializable;

/**
 * A line of an order placed on the web.
 */
public class WebOrderLine implements Serializable {
}
