package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A scheme of residual values of garments.
 */
public class ResidualValueScheme extends PersistentObject {
}
