package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A tax group of invoice lines.
 */
public class TaxGroup extends PersistentObject {
}
