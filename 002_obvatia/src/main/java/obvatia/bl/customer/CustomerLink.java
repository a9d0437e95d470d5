package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The link of a customer to a business unit.
 */
public class CustomerLink extends PersistentObject {
}
