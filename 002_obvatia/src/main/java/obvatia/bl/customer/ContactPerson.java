package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A contact person of a customer.
 */
public class ContactPerson extends PersistentObject {
}
