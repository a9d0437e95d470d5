/*
 * Turns one row of a label print queue table into a cell value chosen by column index, taking
 * either a DTOPrintQueue2 or a PrintQueue entity. Both branches give columns 0 to 26 the same
 * meaning, covering printer, date, station, label type, layout, customer, item, wearer, quantity,
 * system user, timestamps, charge status, invoiced business unit, amount, price, invoice, cost
 * center, reason code and customer-owned flag. Label type and charge status codes become localized
 * texts from the LabelQueue_Res bundle, and the user column looks up a name through the
 * ProxyAppServer singleton.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.customer.Language;
import obvatia.dto.DTOPrintQueue2;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.IPOTableRowHelper;

public class LabelQueueTableRowHelper implements IPOTableRowHelper {

	/**
	 * Bundle that supplies the localized texts for the label type column and the charge status
	 * column.
	 */
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("LabelQueue_Res");
	
	Language crtLanguage;
	
	public LabelQueueTableRowHelper(Language crtLanguage) {
		this.crtLanguage = crtLanguage;
	}
	
	@Override
	public Object getValueAtColumn(Object obj, int col) {

	    // The DTO branch reads flat getters directly, without the association null checks that the
	    // entity branch needs.
	    if (obj instanceof DTOPrintQueue2) {
	    	DTOPrintQueue2 dtoPQ2 = (DTOPrintQueue2) obj;
	    	switch (col)
	        {	    			    
				case 0: return dtoPQ2.getLabelPrinterCode();
				case 1: return dtoPQ2.getLabelPrinterDesc();
				case 2: return dtoPQ2.getCreationDate();
				case 3: return dtoPQ2.getStationNr();				
				
				case 4: 
					// Label type 1 gives the localized "Code" text and 2 gives "Name"; any other
					// type gives null.
					switch (dtoPQ2.getLabelType())
					{
					case 1: return res.getString("Code");
					case 2: return res.getString("Name");
					}	
					return null;
				
				case 5: return dtoPQ2.getLabelLayoutCode();
				case 6: return dtoPQ2.getLabelLayoutDesc();
				case 7: return dtoPQ2.getCustNr();
				case 8: return dtoPQ2.getCustName();
				case 9: return dtoPQ2.getUniqueItemPrimaryID();
				case 10: return dtoPQ2.getWearerNr();
				case 11: return dtoPQ2.getWearerFullName();
				case 12: return dtoPQ2.getQuantity();
				
				// The name is fetched from the application server on every call for this cell,
				// using the row's system user ID.
				case 13: return ProxyAppServer.getInstance().getSysUserName(dtoPQ2.getSystemUserID());
			
				case 14: return dtoPQ2.getTimestamp();
				case 15: return dtoPQ2.getCreationDate();
				case 16: 
					// Charge status 0, 1 and 2 map to the ToBeCharged, FreeofCharge and
					// CancelledCharge texts; for example, status 1 shows the FreeofCharge text.
					switch (dtoPQ2.getStatus())
					{
					case 0: return res.getString("ToBeCharged");
					case 1: return res.getString("FreeofCharge");
					case 2: return res.getString("CancelledCharge");
					}
					// unknown status falls through to the invoiced business unit code
				case 17:
					// A null code is shown as an empty string rather than null.
					if  (dtoPQ2.getInvoicedBUCode() != null)
						return dtoPQ2.getInvoicedBUCode(); 
					else
						return "";
				case 18:
					if (dtoPQ2.getInvoicedBUDesc() != null)
						return dtoPQ2.getInvoicedBUDesc();
					else
						return "";
				// Amount and price are converted to double here, whereas the entity branch returns
				// them as stored.
				case 19: return dtoPQ2.getAmount().doubleValue();
				case 20: return dtoPQ2.getPrice().doubleValue();
				case 21: return dtoPQ2.getInvoiceNr();
				
				case 22: return dtoPQ2.getCostCenterCode();
				case 23: return dtoPQ2.getCostCenterDesc();
				
				case 24: return dtoPQ2.getReasonCodeCode();
				case 25: return dtoPQ2.getReasonCodeDesc();
				
				case 26:
				return dtoPQ2.isCustomerOwned();
	        }	        
	    }

		
		
		// Any object that is not a DTOPrintQueue2 must be a PrintQueue, or this cast throws
		// ClassCastException.
		PrintQueue pq = (PrintQueue) obj;
        switch (col)
        {     
			// Each association is null-checked before it is read, so a missing printer or a
			// missing code both give an empty cell.
			case 0:
				if (pq.getLabelPrinter() != null) {
					if  (pq.getLabelPrinter().getCode() != null)
						return pq.getLabelPrinter().getCode();	
					else
						return "";
				}
				else 
					return "";	
				
			case 1: 
				if  (pq.getLabelPrinter() != null) {
					if  (pq.getLabelPrinter().getDescription() != null)
					return pq.getLabelPrinter().getDescription();
					else
						return "";
				}
				else
					return "";
			
			case 2: 	
				return pq.getCreationDate();
				
			case 3: 
				return pq.getStationNumber();				
				
			// 4
			case 4: 
				// Same mapping as the DTO branch; an unknown type breaks out of the switch to the
				// final null return.
				switch (pq.getLabelType())
				{
				case 1: return res.getString("Code");
				case 2: return res.getString("Name");
				}	
				break;	
				
			case 5: 
				if  (pq.getLabelLayout() != null) {
					if  (pq.getLabelLayout().getCode() != null)
						return pq.getLabelLayout().getCode();
					else
						return "";
				}
				else
					return "";

			case 6: 
				if  (pq.getLabelLayout() != null) {
				if  (pq.getLabelLayout().getDescription() != null)
						return pq.getLabelLayout().getDescription();	
					else
						return "";
				}
				else
					return "";
				
			case 7: 
				// Once the customer exists, its number is returned as is, without the empty-string
				// fallback used for the name.
				if (pq.getCustomer() != null)
					return pq.getCustomer().getNumber();
				else
					return "";
				
			case 8: 
				if (pq.getCustomer() != null) {
					if  (pq.getCustomer().getName() != null)
						return pq.getCustomer().getName();
					else
						return "";
					}
				else
					return "";
				
			case 9: 
				if (pq.getUniqueItem() != null) {
					if  (pq.getUniqueItem().getPrimaryID() != null)
						return pq.getUniqueItem().getPrimaryID();
					else 
						return "";
				}								
				else
					return "";
										
			case 10: 
				// The wearer number is reached through the wearer employment, so both links must
				// be present to get a value.
				if (pq.getWearerEmployment() != null) {
					if  (pq.getWearerEmployment().getWearer() != null)
						return pq.getWearerEmployment().getWearer().getWearerNumber();
					else
						return "";
				}
				else
					return "";
				
			case 11: 
				if (pq.getWearerEmployment() != null) {
					if  (pq.getWearerEmployment().getWearer() != null) {
						if (pq.getWearerEmployment().getWearer().getFullName() != null)
							return pq.getWearerEmployment().getWearer().getFullName();					
						else
							return "";
					}
					else
						return "";
				}
				else
					return "";		
				
			
			// Quantity, creation date, station and timestamps are returned unchanged, with no null
			// substitution.
			case 12: return pq.getQuantity();
			
			case 13: 
				return ProxyAppServer.getInstance().getSysUserName(pq.getSystemUserID());
			
			case 14: return pq.getTimestamp();		
				
			case 15: return pq.getCreationDate();
			
			// 16
			case 16: 
				// Statuses outside 0 to 2 return whatever column 17 would return.
				switch (pq.getStatus())
				{
				case 0: return res.getString("ToBeCharged");
				case 1: return res.getString("FreeofCharge");
				case 2: return res.getString("CancelledCharge");
				}
				// unknown status falls through to the invoiced business unit code
			
			// 17
			case 17:
				if (pq.getInvoicedBusinessUnit() != null) {
					if  (pq.getInvoicedBusinessUnit().getCode() != null)
						return pq.getInvoicedBusinessUnit().getCode();	
					else
						return "";
				}
				else
					return "";
				
			// 18
			case 18: 
				if (pq.getInvoicedBusinessUnit() != null) {
					if  (pq.getInvoicedBusinessUnit().getDescription() != null)
						return pq.getInvoicedBusinessUnit().getDescription();	
					else
						return "";
				}
				else
					return "";
			
			// 19
			case 19: 
				// Returned as stored, with no conversion to double.
				return pq.getAmount();
			
			// 20
			case 20: 
				return pq.getPrice();    
				
			// 21
			case 21: 
				return pq.getInvoiceNumber();
							
			// 22
			case 22: 
				return pq.getCostCenterCode();
			
			// 23
			case 23: 
				return pq.getCostCenterDesc();
			
			// 24
			case 24: 
				// A missing reason code and a reason code without a code give the same empty
				// string.
				if (pq.getReasonCode() != null) {
					if  (pq.getReasonCode().getCode() != null)
							return pq.getReasonCode().getCode();
					else
						return "";
					}
				else
					return "";
			
			// 25
			case 25:
				if (pq.getReasonCode() != null) {
					if  (pq.getReasonCode().getDescription() != null)
						return pq.getReasonCode().getDescription();
					else
						return "";
				}
				else
					return "";
				
			case 26:
				return pq.isCustomerOwned();				
        }
        // Reached only in the entity branch, for a column outside 0 to 26 or a label type other
        // than 1 or 2.
        return null; 
	
	}

}
