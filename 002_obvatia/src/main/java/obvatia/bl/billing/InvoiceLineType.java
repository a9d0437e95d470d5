package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * The type of an invoice line.
 */
public class InvoiceLineType extends PersistentObject {
}
