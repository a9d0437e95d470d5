package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A size of a product.
 */
public class SizeDefinition extends PersistentObject {
}
