package obvatia.bl.scan;

import obvatia.bl.customer.Language;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.IPOTableRowHelper;

/**
 * EmblemHistoryTableRowHelper is a class that tells a JTableViewModel which
 * values to provide for a row in a JTable.
 */
public class EmblemHistoryTableRowHelper implements IPOTableRowHelper {

    Language crtLanguage;
    ABSResourceBundle res = null;

    /**
     * Constructor.
     */
    public EmblemHistoryTableRowHelper(Language crtLanguage) {
        // crtLanguage must not be null, because its code is read at once. The bundle is resolved
        // only here, so a language change needs a new helper.
        this.crtLanguage = crtLanguage;
        String language = crtLanguage.getCode();
        this.res = ABSResourceBundle.getBundle("ServerMessages_Res", ABSStringUtils.getLocale(language));
    }

    /**
     * Get the value at the specified column.
     *
     * @param obj an EmblemHistory object
     * @param col the index of the column
     *
     * @return the value at the specified column
     */
    @Override
    public Object getValueAtColumn(Object obj, int col) {
        // Any object other than an EmblemHistory makes this cast throw ClassCastException.
        EmblemHistory e = (EmblemHistory) obj;

        // The case numbers must match the table's column order. An unknown column yields null.
        switch (col) {
            case 0: // customer number
                return (e.getCustomer() == null ? null : e.getCustomer().getNumber());
            case 1: // customer name
                return (e.getCustomer() == null ? null : e.getCustomer().getName());
            case 2: // wearer number
                // Only the employment is null-checked; getWearer() is dereferenced without a
                // check.
                return (e.getWearerEmployment() == null ? null : e.getWearerEmployment().getWearer().getWearerNumber());
            case 3: // wearer name
                return (e.getWearerEmployment() == null ? null : e.getWearerEmployment().getWearer().getFullName());
            case 4: // inv number
                return e.getPrimaryID();
            case 5: // emblem type
                return e.getEmblemType();
            case 6: // product code
                return (e.getProduct() == null ? null : e.getProduct().getCode());
            case 7: // product desc
                return (e.getProduct() == null ? null : e.getProduct().getDescription(crtLanguage));
            case 8: // quantity
                return e.getQuantity();
            case 9: // status

                // Status 0 to 2 map to localized texts, and any other value shows as null. Every
                // branch returns, so control never falls through into column 10.
                switch (e.getStatus()) {
                    case 0: // to be charged
                        return res.getString("msgToBeCharged");
                    case 1: // free of charge
                        return res.getString("msgFreeOfCharge");
                    case 2: // cancelled charge
                        return res.getString("msgCancelledCharge");
                    default:
                        return null;
                }

            case 10: // systemuser
                // The user name is looked up through the app server on every call for this cell;
                // it is not cached here.
                return ProxyAppServer.getInstance().getSysUserName(e.getSystemUserID());
            case 11: // timestamp
                return e.getTimestamp();

            case 12: // business unit code
                // The business unit columns return an empty string rather than null when no unit
                // is set.
                if (e.getInvoicedBusinessUnit() != null) {
                    return e.getInvoicedBusinessUnit().getCode();
                }
                return "";
            case 13: // business unit desc
                if (e.getInvoicedBusinessUnit() != null) {
                    return e.getInvoicedBusinessUnit().getDescription();
                }
                return "";
            case 14: // Issue date
                return e.getIssueDate();
            case 15: // Embleem Reference            
                return e.getEmblemTemplateLine() != null ? e.getEmblemTemplateLine().getDescription() : null;
            case 16: // product Emblem code
                return e.getEmblemProductCode();
            case 17: // product Emblem desc
                return e.getEmblemProductDescription();
            case 18: // cost center code
                return e.getCostCenterCode();
            case 19: // cost center desc
                return e.getCostCenterDesc();
            case 20: // Reason code
                return e.getReasonCode() == null ? null : e.getReasonCode().getCode();
            case 21: // Reason code desc
                return e.getReasonCode() == null ? null : e.getReasonCode().getDescription(crtLanguage);

            default:
                return null;
        }
    }
}
