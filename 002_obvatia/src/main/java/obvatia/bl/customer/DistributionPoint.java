package obvatia.bl.customer;

import java.io.Serializable;

/**
 * A distribution point of a customer.
 */
public class DistributionPoint implements Serializable {
}
