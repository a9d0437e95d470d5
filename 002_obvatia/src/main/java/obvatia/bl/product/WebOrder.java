package obvatia.bl.product;

import java.io.Serializable;

/**
 * An order placed on the web.
 */
public class WebOrder implements Serializable {
}
