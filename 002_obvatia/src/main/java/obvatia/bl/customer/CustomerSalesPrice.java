/*
 * Extends GenericPrice with three references: a Product, a SizeDefinition and a SizeBillingGroup.
 * Each setter stores the given object itself rather than a copy, so later changes to that object
 * show through this price, and any of the three may be left null.
 */
package obvatia.bl.customer;

import obvatia.bl.product.Product;
import obvatia.bl.product.SizeBillingGroup;
import obvatia.bl.product.SizeDefinition;

/**
 * A sales price agreed with one customer.
 */
public class CustomerSalesPrice extends GenericPrice {

	private Product product;
	private SizeDefinition sizeDefinition;
	private SizeBillingGroup sizeBillingGroup;

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

	public SizeBillingGroup getSizeBillingGroup() {
		return sizeBillingGroup;
	}

	public void setSizeBillingGroup(SizeBillingGroup sizeBillingGroup) {
		this.sizeBillingGroup = sizeBillingGroup;
	}
}
