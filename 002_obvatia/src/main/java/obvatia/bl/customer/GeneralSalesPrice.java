package obvatia.bl.customer;

/**
 * A sales price of a general price list.
 */
public class GeneralSalesPrice extends GenericPrice {
}
