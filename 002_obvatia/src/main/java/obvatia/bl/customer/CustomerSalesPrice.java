package obvatia.bl.customer;

/**
 * A sales price agreed with one customer.
 */
public class CustomerSalesPrice extends GenericPrice {
}
