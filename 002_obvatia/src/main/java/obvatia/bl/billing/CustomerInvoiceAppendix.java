package obvatia.bl.billing;

import java.io.Serializable;

/**
 * An appendix report of the invoices of a customer.
 */
public class CustomerInvoiceAppendix implements Serializable {
}
