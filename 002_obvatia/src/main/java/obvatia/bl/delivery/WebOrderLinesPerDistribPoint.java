package obvatia.bl.delivery;

import java.io.Serializable;

/**
 * The web order lines of a distribution point.
 */
public class WebOrderLinesPerDistribPoint implements Serializable {
}
