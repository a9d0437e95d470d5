/*
 * Extends GenericPrice with what the price is for: a product, a size definition and size billing
 * group, a volume, and the general price list it belongs to. The price, start date and audit
 * fields come from GenericPrice.
 */
package obvatia.bl.customer;

import obvatia.bl.product.Product;
import obvatia.bl.product.SizeBillingGroup;
import obvatia.bl.product.SizeDefinition;

/**
 * A sales price of a general price list.
 */
public class GeneralSalesPrice extends GenericPrice {

	private Product product;
	/**
	 * sizeDefinition and sizeBillingGroup are independent references; nothing here requires either
	 * one to be set.
	 */
	private SizeDefinition sizeDefinition;
	private GeneralPriceList generalPriceList;
	/**
	 * Primitive int, so it is 0 until set.
	 */
	private int volume;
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

	public GeneralPriceList getGeneralPriceList() {
		return generalPriceList;
	}

	public void setGeneralPriceList(GeneralPriceList generalPriceList) {
		this.generalPriceList = generalPriceList;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public SizeBillingGroup getSizeBillingGroup() {
		return sizeBillingGroup;
	}

	public void setSizeBillingGroup(SizeBillingGroup sizeBillingGroup) {
		this.sizeBillingGroup = sizeBillingGroup;
	}
}
