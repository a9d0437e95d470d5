package obvatia.bl.customer;

import java.io.Serializable;

/**
 * A counted stock of a customer.
 */
public class CustomerInventoryCount implements Serializable {
}
