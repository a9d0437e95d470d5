package obvatia.bl.scan;

import java.io.Serializable;

/**
 * A line of the history of the emblems of a customer.
 */
public class EmblemHistory implements Serializable {
}
