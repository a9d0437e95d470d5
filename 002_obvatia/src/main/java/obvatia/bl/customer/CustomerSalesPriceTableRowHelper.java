/*
 * Flattens one price object into a table row: an ArrayList of column values in a fixed order.
 * mapObjectToRow treats the argument as a GenericPrice and checks whether it is a
 * CustomerSalesPrice or a GeneralSalesPrice. Product and size columns come from whichever subtype
 * matched, while the price-list, contract and volume columns are filled only for a general price.
 * The constructor's flags stay fixed for the helper's lifetime and decide what some columns hold.
 * User IDs are turned into names through the app server cache.
 */
package obvatia.bl.customer;

import obvatia.bl.session.IAppServerCache;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class CustomerSalesPriceTableRowHelper extends TableRowHelper implements ITableRowHelper {
	/**
	 * crtLanguage picks the product and size descriptions; lblMultiple replaces the contract code
	 * when a contract has several customers.
	 */
	Language crtLanguage;
	String lblMultiple;
	boolean isUseMasterAccManagement;
        private boolean hasPriceRatification;
        private boolean isChargeSpecialSizeDefinedForSale;
        private IAppServerCache appServerCache;
	public CustomerSalesPriceTableRowHelper(IAppServerCache appServerCache,String lblMultiple, Language language, boolean isUseMasterAccManagement, boolean hasPriceRatification, boolean isChargeSpecialSizeDefinedForSale) {
            this.appServerCache = appServerCache;
            crtLanguage = language;
            this.lblMultiple = lblMultiple;
            this.isUseMasterAccManagement = isUseMasterAccManagement;
            this.hasPriceRatification = hasPriceRatification;
            this.isChargeSpecialSizeDefinedForSale = isChargeSpecialSizeDefinedForSale;
	}
	
	@Override
	public ArrayList mapObjectToRow(Object obj) {
		// Throws ClassCastException if obj is not a GenericPrice.
		GenericPrice gp = (GenericPrice)obj;
		CustomerSalesPrice csp = null;
		GeneralSalesPrice gsp = null;
		if(gp instanceof CustomerSalesPrice) {
			csp = (CustomerSalesPrice)gp;
		}
		else if(gp instanceof GeneralSalesPrice) {
			gsp = (GeneralSalesPrice)gp;
		}
		ArrayList row = new ArrayList();
		row.add(Long.valueOf(gp.getID()));
		// Four columns, product code and description and then size code and description; they are
		// added only when the price is one of the two known subtypes.
		if(csp != null) {
			row.add(csp.getProduct().getCode());
			row.add(csp.getProduct().getDescription(crtLanguage));
			row.add(csp.getSizeDefinition().getCode());
			row.add(csp.getSizeDefinition().getDescription(crtLanguage));
		}
		else if (gsp != null) {
			row.add(gsp.getProduct().getCode());
			row.add(gsp.getProduct().getDescription(crtLanguage));
			row.add(gsp.getSizeDefinition().getCode());
			row.add(gsp.getSizeDefinition().getDescription(crtLanguage));
		}
		row.add(Double.valueOf(gp.getPrice()));
		row.add(gp.getStartDate());
		row.add(appServerCache.getSysUserName(gp.getSystemUserID()));
		row.add(gp.getTimestamp());
		// Concatenation with an empty string turns the flag into a String column.
		row.add("" + gp.getDbFlag());
		// -1 fills the price-list ID column, and the contract ID column below, whenever any link
		// in the chain is null.
		if(gsp != null && gsp.getGeneralPriceList() != null) {
			row.add(Long.valueOf(gsp.getGeneralPriceList().getID()));
		}
		else {
			row.add(Long.valueOf(-1));
		}
		if(gsp != null && gsp.getGeneralPriceList() != null && gsp.getGeneralPriceList().getContractPriceList() != null && gsp.getGeneralPriceList().getContractPriceList().getContract() != null) {
			row.add(Long.valueOf(gsp.getGeneralPriceList().getContractPriceList().getContract().getID()));
		}
		else {
			row.add(Long.valueOf(-1));
		}
		// The price ID appears a second time here, after the contract ID.
		row.add(Long.valueOf(gp.getID()));
		row.add(Integer.valueOf(gp.getPriority()));
		// Each branch below adds six columns (list code, list description, usage, agreed flag,
		// contract code, contract description), so the later columns keep their positions whatever
		// the flags and links are.
		if(gsp == null || gsp.getGeneralPriceList() == null) {
			row.add(null);
			row.add(null);
			if(isUseMasterAccManagement) {
				row.add(null);
				row.add(Boolean.valueOf(false));
				row.add(null);
				row.add(null);
			}
			else {
				row.add(null);
				row.add(null);
				row.add(null);
				row.add(null);
			}
		}
		else {
			row.add(gsp.getGeneralPriceList().getCode());
			row.add(gsp.getGeneralPriceList().getDescription());
			if(isUseMasterAccManagement) {
				row.add(Integer.valueOf(gsp.getGeneralPriceList().getUsage()));
				if(gsp.getGeneralPriceList().getContractPriceList() != null) {
					row.add(Boolean.valueOf(gsp.getGeneralPriceList().getContractPriceList().isAgreed()));
					if(gsp.getGeneralPriceList().getContractPriceList().getContract() != null) {
						// Example: a contract with 2 contract customers gives lblMultiple and
						// null; with 1 customer or a null customer list, the contract's own code
						// and description are used.
						if(gsp.getGeneralPriceList().getContractPriceList().getContract().getContractCustomer()!=null &&
								gsp.getGeneralPriceList().getContractPriceList().getContract().getContractCustomer().size() > 1) {
							row.add(lblMultiple);
							row.add(null);
						}
						else {
							row.add(gsp.getGeneralPriceList().getContractPriceList().getContract().getCode());
							row.add(gsp.getGeneralPriceList().getContractPriceList().getContract().getDescription());
						}
					}
					else {
						row.add(null);
						row.add(null);
					}
				}	
				else {
					row.add(Boolean.valueOf(false));
					row.add(null);
					row.add(null);
				}
			}
			else {
				// Without master account management, the usage column holds -1 even when a price
				// list exists.
				row.add(Long.valueOf(-1));
				row.add(Boolean.valueOf(false));
				row.add(null);
				row.add(null);
			}
		}
		if(gsp != null) {
			row.add(Integer.valueOf(gsp.getVolume()));
		}
		else {
			row.add(null);
		}
                row.add(appServerCache.getSysUserName(gp.getCreationUserID()));
                row.add(gp.getCreationTimestamp());
                // Ratification always takes three columns, which are null when the feature is off.
                if(hasPriceRatification) {
                    row.add(gp.getRatificationStartDate());
                    row.add(appServerCache.getSysUserName(gp.getRatificationUserID()));
                    row.add(gp.getRatificationTimestamp());
                } else {
                    row.add(null);
                    row.add(null);
                    row.add(null);
                }
                if(isChargeSpecialSizeDefinedForSale) {
                    // The customer price is checked first; otherwise the general price supplies
                    // the size billing group, and a missing group gives null.
                    if(csp != null) {
                        row.add(csp.getSizeBillingGroup() != null ? csp.getSizeBillingGroup().getDescription() : null);
                    } else {
                        row.add(gsp.getSizeBillingGroup() != null ? gsp.getSizeBillingGroup().getDescription() : null);
                    }
                } else {
                    row.add(null);
                }
		return row;
	}
}
