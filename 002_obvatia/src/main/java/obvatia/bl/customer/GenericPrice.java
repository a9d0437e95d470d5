package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A sales price.
 */
public class GenericPrice extends PersistentObject {
}
