package obvatia.bl.delivery;

import java.io.Serializable;

/**
 * An internet order.
 */
public class InternetOrder implements Serializable {
}
