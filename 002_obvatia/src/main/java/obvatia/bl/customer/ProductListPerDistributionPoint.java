package obvatia.bl.customer;

import java.io.Serializable;

/**
 * The products of a distribution point.
 */
public class ProductListPerDistributionPoint implements Serializable {
}
