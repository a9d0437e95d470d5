/*
 * Describes one invoice line subtype: a code string, a numeric subtype, a database flag and
 * optional links to a turnover group, a tax group and a parent invoice line type. Both
 * constructors call fillDefaultValues, so a new object starts with a blank code and null links.
 * Descriptions live in the inherited descriptionObject list, which setAllDescriptions fills and
 * getAllDescription returns. The public int constants name subtype values and subtype counts for
 * callers to compare with getSubtype().
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.Collection;

public class InvoiceLineSubType extends PersistentObjectDesc implements IPOCodeMLDescription, IPOChild {
    public static final String INVOICELINETYPE = "INVOICELINETYPE";
    /**
     * These counts are plain constants; nothing here checks a subtype against them.
     */
    public static final int NO_OF_SUBTYPES_REPAIR = 11;
    public static final int NO_OF_SUBTYPES_SERVICECOSTS = 6;
    public static final int NO_OF_SUBTYPES_LOSS = 9;

    public static final int SUBTYPE_FULL_CREDIT = 0;
    public static final int SUBTYPE_CREDIT_EXCESS_AMOUNT = 1;
    public static final int SUBTYPE_FULL_DEBIT_TO_CUSTOMER = 2;
    public static final int SUBTYPE_DEBIT_OVER_AMOUNT = 3;
    public static final int SUBTYPE_GENERAL_SALES_ORDER_DISCOUNT = 5;
    /**
     * Subtype values repeat across groups: 2 and 3 are also SUBTYPE_FULL_DEBIT_TO_CUSTOMER and
     * SUBTYPE_DEBIT_OVER_AMOUNT, so a number alone does not say which group it came from.
     */
    public static final int SUBTYPE_POSTAGE_TRANSPORT_COSTS = 2;
    public static final int SUBTYPE_DIRECT_SALES_HANDLING_CHARGE = 3;

    public static final int WASH_COG = 15;
    public static final int WASH_LOG = 0;
    public static final int WASH_NO_DELIVERY = 41;
    public static final int WASH_NO_DELIVERY_COG = 46;
    public static final int WASH_SPECIFIED_BY_WEARER = 1;
    public static final int WASH_BASED_ON_SOILED_REGISTERED_ITEMS = 39;

    public static final int LOSSCHARGEGARMENTS_QUIT_PLPC = 33;
    public static final int LOSSCHARGEGARMENTS_QUIT_WEARERINVENTORY = 34;
    public static final int LOSSCHARGEGARMENTS_QUIT_WEARER = 35;
    public static final int LOSSCHARGEGARMENTS_REPLACEMENT = 36;
    public static final int LOSSCHARGEGARMENTS_DECREASEMAXINVENTORY = 39;
    public static final int LOSSCHARGEGARMENTS_REPLACEMENT_NORAG = 40;

    public static final int SUBTYPE_BUDGET = 0;
    public static final int NO_OF_SUBTYPES_BUDGET = 1;

    public static final int SUBTYPE_MATERIAL_MAINTENANCE_PROTECTION = 26;
    public static final int SUBTYPE_GARMENT_MAINTENANCE_PROTECTION = 27;
    public static final int SUBTYPE_GARMENT_SETUP_PROTECTION = 28;
    public static final int SUBTYPE_GARMENT_LOSS_PROTECTION = 29;
    public static final int SUBTYPE_GARMENT_REPAIR_PROTECTION = 30;
    public static final int SUBTYPE_MERCHANDISE_BUYOUT_PROTECTION = 31;
    /**
     * Same value as SUBTYPE_MERCHANDISE_BUYOUT_PROTECTION, so a subtype of 31 matches both names.
     */
    public static final int SUBTYPE_MERCHANDISE_BUYOUT_CHARGE = 31;
    public static final int SUBTYPE_INSURANCE_GARMENT_EMBLEM_PROTECTION = 32;
    public static final int SUBTYPE_MATERIAL_LOSS_PROTECTION = 33;

    public static final int SUBTYPE_EXCHANGE_CHARGE = 40;

    public static final int SUBTYPE_PREP_CHARGES = 9;
    public static final int SUBTYPE_EMBLEM_CHARGES = 10;
    public static final int SUBTYPE_LABEL_CHARGES = 11;
    public static final int SUBTYPE_RESTOCKING_FEE = 12;
    public static final int SUBTYPE_COG_CODE_LABEL = 38;

    public static final int SUBTYPE_BM1RENTCPWMAX_REAL_QTY = 50;
    public static final int SUBTYPE_BM1RENTCPWMAX_MAX_QTY = 51;
    public static final int SUBTYPE_IN_ADVANCE_BM1RENTCPWMAX_REAL_QTY = 52;
    public static final int SUBTYPE_IN_ADVANCE_BM1RENTCPWMAX_MAX_QTY = 53;
    public static final int SUBTYPE_BM1RENTCPWMAX_MOVEMENT_IN_PERIOD= 54;

    public static final int SUBTYPE_RESIDENTIAL_REPAIR = 10;

    /**
     * Backs getCode/setCode; toString prints it under this field name.
     */
    String factorydescription;

    private char dbFlag;

    /**
     * fillDefaultValues does not touch this field, so a new object holds 0 until setSubtype is
     * called.
     */
    long subtype;

    private TurnoverGroup turnoverGroup;

    private TaxGroup taxGroup;

    private InvoiceLineType invoiceLineType;

    public InvoiceLineSubType() {
        // Uses -1 as the id of an object that has no persisted id yet.
        this(-1);
    }

    public InvoiceLineSubType(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * If the collection is an ArrayList, the same instance is stored, so later changes by the
     * caller show up here. Any other Collection is copied into a new ArrayList of the same size. A
     * null argument passes the cast and leaves the list null.
     */
    public void setAllDescriptions(Collection descriptions) {
        try {
            descriptionObject = (ArrayList) descriptions;
        } catch (ClassCastException cce) {
            descriptionObject = new ArrayList(descriptions.size());
            descriptionObject.addAll(descriptions);
        }
    }

    @Override
    public void fillDefaultValues() {
        // The default code is a single space rather than null or empty.
        factorydescription = " ";

        dbFlag = ' ';

        turnoverGroup = null;
        taxGroup = null;

        invoiceLineType = null;
    }

    @Override
    public PersistentObject makeCopy() {
        // Adds no field handling of its own; the copy is whatever the superclass makes.
        return super.makeCopy();
    }

    @Override
    public String toString() {
        // Leaves out subtype and the linked groups, so two objects can print the same and still
        // differ.
        return "InvoiceLineSubType: ID=" + getID() + ",factorydescription="
                + factorydescription
                + ",dbFlag=" + dbFlag;
    }

    public ArrayList getAllDescription() {
        // Returns the stored list itself, so changes by the caller alter this object's
        // descriptions.
        return descriptionObject;
    }

    public void setSubtype(long subtype) {
        this.subtype = subtype;
    }

    public long getSubtype() {
        return subtype;
    }

    public String getCode() {
        return factorydescription;
    }

    public void setCode(String code) {
        factorydescription = code;
    }

    public void setDbFlag(char newDbFlag) {
        dbFlag = newDbFlag;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public TurnoverGroup getTurnoverGroup() {
        return turnoverGroup;
    }

    public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
        this.turnoverGroup = turnoverGroup;
    }

    public void setTaxGroup(TaxGroup taxGroup) {
        this.taxGroup = taxGroup;
    }


    public TaxGroup getTaxGroup() {
        return taxGroup;
    }

    public void setInvoiceLineType(InvoiceLineType invoiceLineType) {
        this.invoiceLineType = invoiceLineType;
    }

    public InvoiceLineType getInvoiceLineType() {
        return invoiceLineType;
    }
}
