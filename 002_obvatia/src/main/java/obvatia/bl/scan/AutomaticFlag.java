/*
 * Defines a persistent record that pairs an event text with a garment Flag, along with the integer
 * codes 1 to 42 that name each kind of automatic flag. The static getEvent(int) maps one of those
 * codes to its English event text. The instance getEvent() instead returns the text stored on the
 * object. Equality and hashing rest on that stored text alone, so two records with the same text
 * count as the same flag whatever their IDs or linked Flag. Both constructors end in
 * fillDefaultValues, which resets only the event, flag and selectable fields.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Flag;

/**
 * The automatically generated flags
 */
public class AutomaticFlag extends PersistentObject {
    public static final String EVENT = "event";
    public static final String FLAG = "flag";
    /**
     * Equals the highest event code below, as the codes run from 1 to 42 with no gaps.
     */
    public static final int NO_OF_AUTOMATICFLAGS = 42;
    /**
     * Each code from here to the last one has its own case in the static getEvent(int), so any
     * value outside 1 to 42 maps to an empty string there.
     */
    public static final int AUTOMATICFLAG_MAXWASHES = 1;
    public static final int AUTOMATICFLAG_AUTOREPLACEMENT = 2;
    public static final int AUTOMATICFLAG_REPAIRPOINTER = 3;
    public static final int AUTOMATICFLAG_REPLACEMENT = 4;
    public static final int AUTOMATICFLAG_FREE_OF_CHARGE = 5;
    public static final int AUTOMATICFLAG_EVERYXXWASHES = 6;
    public static final int AUTOMATICFLAG_RETURNTOSTOCK_DECREASE_MAX_INV = 7;
    public static final int AUTOMATICFLAG_QUIT_WEARER = 8;
    public static final int AUTOMATICFLAG_END_OF_SEASON = 9;
    public static final int AUTOMATICFLAG_START_OF_SEASON = 10;
    public static final int AUTOMATICFLAG_MISSING_EMBLEM = 11;
    public static final int AUTOMATICFLAG_SUBSTITUTE = 12;
    public static final int AUTOMATICFLAG_QUIT_MAT = 13;
    public static final int AUTOMATICFLAG_CHARGED_FOR_LOSS = 14;
    public static final int AUTOMATICFLAG_TEMPORARY_WEARERINVENTORY_RENT_STOP = 15;
    public static final int AUTOMATICFLAG_RETURNTOSTOCK_AUTOMATIC_DECREASE_MAX_INV = 16;
    public static final int AUTOMATICFLAG_PRODUCT_CONTRACT_ENDED_FOR_CUSTOMER = 17;
    public static final int AUTOMATICFLAG_CUSTOMER_NO_LONGER_ACTIVE = 18;
    public static final int AUTOMATICFLAG_REWASH = 19;
    public static final int AUTOMATICFLAG_ITEM_BEFORE_REPLACEMENT_IS_ACTIVE = 20;
    public static final int AUTOMATICFLAG_SAVING_CHANGED_WEARER_DATA = 21;
    public static final int AUTOMATICFLAG_REWASHED = 22;
    public static final int AUTOMATICFLAG_GARMENT_DISPENSER = 23;
    public static final int AUTOMATICFLAG_QUIT_WEARERINVENTORY = 24;
    public static final int AUTOMATICFLAG_DIRECT_SALES_ONLY = 25;
    public static final int AUTOMATICFLAG_RETURNED = 26;
    public static final int AUTOMATICFLAG_MAXREPAIRS = 27;
    public static final int AUTOMATICFLAG_LOST_AND_FOUND = 28;
    public static final int AUTOMATICFLAG_REPAIRWEB = 29;
    public static final int AUTOMATICFLAG_REPAIR = 30;
    public static final int AUTOMATICFLAG_TEMPORARY_ASSIGN_POOL_ITEM = 31;
    public static final int AUTOMATICFLAG_SCANNED_DAMAGED = 32;
    public static final int AUTOMATICFLAG_LOSTPHONE = 33;
    public static final int AUTOMATICFLAG_LOSTEARPHONES = 34;
    public static final int AUTOMATICFLAG_LOSTKEYS = 35;
    public static final int AUTOMATICFLAG_LOSTPEN = 36;
    public static final int AUTOMATICFLAG_LOSTUSBSTICK = 37;
    public static final int AUTOMATICFLAG_LOSTIDCARD = 38;
    public static final int AUTOMATICFLAG_LOSTWALLET = 39;
    public static final int AUTOMATICFLAG_LOSTOTHER = 40;
    public static final int AUTOMATICFLAG_ASSIGNED_BY_CUSTOMER = 41;
    public static final int AUTOMATICFLAG_PRODUCTCONTRACT_UI_ENDED_FOR_CUSTOMER = 42;
    public static final String FLAG_TYPE = "flagtype";
    public static final String ID = "id";
    /**
     * A value for the separate flagType field, not an event code; its number is the same as
     * AUTOMATICFLAG_REPLACEMENT, so the two sets of constants must not be mixed.
     */
    public static final int AUTOMATIC_FLAG_TYPE_RESIDENTIAL = 4;
    /**
     * Sole input to equals and hashCode, so changing it after the object is placed in a hash set
     * or used as a map key leaves it in the wrong bucket.
     */
    private String event;
    private Flag flag;
    private boolean selectable; // Indicates if the automatic flag can be selected
    /**
     * Unlike selectable, deletable, transferable and flagType are not reset by fillDefaultValues;
     * they start as false and 0 from field defaults and keep any value set before a later reset.
     */
    private boolean deletable;
    private boolean transferable;
    private int flagType; // Type of flag
    
    /**
     * Constructor 
     */
    public AutomaticFlag() {
        // Delegates with id -1 so the no-argument path also runs fillDefaultValues.
        this(-1);
    }

    /**
     * Constructor with id
     */
    public AutomaticFlag(long id) {
        super(id);
        // Called after super(id) so each new object starts with the defaults below, whichever
        // constructor built it.
        fillDefaultValues();
    }

    /**
     * get event
     */
    public String getEvent() {
        return event;
    }

    /**
     * set event
     */
    public void setEvent(String event) {
        // Any text is kept as given; equals later compares it by exact, case-sensitive string
        // equality.
        this.event = event;
    }

    /**
     * get the associated flag
     */
    public Flag getFlag() {
        return flag;
    }

    /**
     * set the associated flag
     */
    public void setFlag(Flag flag) {
        this.flag = flag;
    }

    /**
     * Indicates if the automatic flag can be selected
     *
     * @return true if can be selected, otherwise false
     */
    public boolean isSelectable() {
        return selectable;
    }

    /**
     * Sets if the automatic flag can be selected
     *
     * @param bSelectable can be selected true/false
     */
    public void setSelectable(boolean bSelectable) {
        selectable = bSelectable;
    }

    /**
     * Indicates if the automatic flag can be deleted
     *
     * @return true if can be deleted, otherwise false
     */
    public boolean isDeletable() {
        return deletable;
    }

    /**
     * Sets if the automatic flag can be deleted
     *
     * @param deletable can be deleted true/false
     */
    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    /**
     * Indicates if the automatic flag can be transferred
     *
     * @return true if can be transferred, otherwise false
     */
    public boolean isTransferable() {
        return transferable;
    }

    /**
     * Sets if the automatic flag can be transferred
     *
     * @param transferable can be transferred true/false
     */
    public void setTransferable(boolean transferable) {
        this.transferable = transferable;
    }

    /**
     * Initialize the object with default values
     */
    @Override
    public void fillDefaultValues() {
        // Empty string rather than null, so equals and hashCode can call methods on the event
        // right after construction.
        event = "";
        flag = null;
        selectable = false;
    }

    /**
     * Make a deep copy of this object.
     *
     * @return AutomaticFlag The copy.
     */
    @Override
    public PersistentObject makeCopy() {
        // No field of this class is copied here; the result is whatever PersistentObject.makeCopy
        // builds.
        return super.makeCopy();
    }

    @Override
    public String toString() {
        // The flag is shown by its ID or as "null", so a missing Flag does not throw here;
        // deletable, transferable and flagType are left out of the text.
        return "AutomaticFlag: ID=" + getID()
                + ",event=" + event
                + ",flag=" + (flag == null ? "null" : "" + flag.getID())
                + ",selectable" + selectable;
    }

    /**
     * Get event in case of the failure <=> Automatic Flag
     */
    public static String getEvent(int autoFlagType) {
        // Stays empty when the code matches no case, since the switch has no default; for example
        // getEvent(0) or getEvent(43) returns an empty string, while getEvent(29) returns "Repair
        // requested by Web".
        String event = "";
        switch (autoFlagType) {
            case AUTOMATICFLAG_MAXWASHES:
                event = "Maximum number of washes reached";
                break;
            case AUTOMATICFLAG_AUTOREPLACEMENT:
                event = "End of norm life time reached, auto replacement";
                break;
            case AUTOMATICFLAG_REPAIRPOINTER:
                event = "Repair requested by repair pointer";
                break;
            // Case order here does not follow the numbers: code 29 sits beside code 3, which a
            // switch allows because only the matched value counts.
            case AUTOMATICFLAG_REPAIRWEB:
                event = "Repair requested by Web";
                break;
            case AUTOMATICFLAG_REPLACEMENT:
                event = "Replacement requested using replacement button";
                break;
            case AUTOMATICFLAG_FREE_OF_CHARGE:
                event = "Return free of charge item";
                break;
            case AUTOMATICFLAG_EVERYXXWASHES:
                event = "Every xx washes reached";
                break;
            case AUTOMATICFLAG_RETURNTOSTOCK_DECREASE_MAX_INV:
                event = "Flag for return to stock due to manual decrease of max inv";
                break;
            case AUTOMATICFLAG_QUIT_WEARER:
                event = "Quit wearer";
                break;
            case AUTOMATICFLAG_END_OF_SEASON:
                event = "End of Season";
                break;
            case AUTOMATICFLAG_START_OF_SEASON:
                event = "Start of Season";
                break;
            case AUTOMATICFLAG_MISSING_EMBLEM:
                event = "Missing emblem";
                break;
            case AUTOMATICFLAG_SUBSTITUTE:
                event = "Substitute garment";
                break;
            case AUTOMATICFLAG_QUIT_MAT:
                event = "Quit Mat";
                break;
            case AUTOMATICFLAG_CHARGED_FOR_LOSS:
                event = "Charged for Loss";
                break;
            case AUTOMATICFLAG_TEMPORARY_WEARERINVENTORY_RENT_STOP:
                event = "Temporary wearer inventory rent stop";
                break;
            case AUTOMATICFLAG_RETURNTOSTOCK_AUTOMATIC_DECREASE_MAX_INV:
                event = "Decrease max inv. after return to stock items with this flag";
                break;
            case AUTOMATICFLAG_PRODUCT_CONTRACT_ENDED_FOR_CUSTOMER:
                event = "Product contract ended for customer";
                break;
            case AUTOMATICFLAG_CUSTOMER_NO_LONGER_ACTIVE:
                event = "Customer no longer active";
                break;
            case AUTOMATICFLAG_REWASH:
                event = "Rewash";
                break;
            case AUTOMATICFLAG_ITEM_BEFORE_REPLACEMENT_IS_ACTIVE:
                event = "Show on replaced item before replacement is active";
                break;
            case AUTOMATICFLAG_SAVING_CHANGED_WEARER_DATA:
                event = "Saving changed wearer data";
                break;
            case AUTOMATICFLAG_REWASHED:
                event = "Rewashed";
                break;
            case AUTOMATICFLAG_GARMENT_DISPENSER:
                event = "Garment Dispenser";
                break;
            case AUTOMATICFLAG_QUIT_WEARERINVENTORY:
                event = "Quit Wearer Inventory";
                break;
            case AUTOMATICFLAG_DIRECT_SALES_ONLY:
                event = "Direct Sales Only";
                break;
            case AUTOMATICFLAG_RETURNED:
                event = "Returned";
                break;
            case AUTOMATICFLAG_MAXREPAIRS:
                event = "Maximum Number of Repairs";
                break;
            case AUTOMATICFLAG_LOST_AND_FOUND:
                event = "Lost And Found";
                break;
            case AUTOMATICFLAG_REPAIR:
                event = "Repair";
                break;
            case AUTOMATICFLAG_TEMPORARY_ASSIGN_POOL_ITEM:
                event = "Temporary Assign Pool Item";
                break;
            case AUTOMATICFLAG_SCANNED_DAMAGED:
                event = "Scanned Damaged";
                break;     
            case AUTOMATICFLAG_LOSTPHONE:
                event = "Lost phone";
                break;    
            case AUTOMATICFLAG_LOSTEARPHONES:
                event = "Lost earphones";
                break;    
            case AUTOMATICFLAG_LOSTKEYS:
                event = "Lost keys";
                break;    
            case AUTOMATICFLAG_LOSTPEN:
                event = "Lost pen";
                break;    
            case AUTOMATICFLAG_LOSTUSBSTICK:
                event = "Lost USB stick";
                break;    
            case AUTOMATICFLAG_LOSTIDCARD:
                event = "Lost ID card";
                break;    
            case AUTOMATICFLAG_LOSTWALLET:
                event = "Lost wallet";
                break;    
            case AUTOMATICFLAG_LOSTOTHER:
                event = "Lost other";
                break;
            case AUTOMATICFLAG_ASSIGNED_BY_CUSTOMER:
                event = "Assigned by Customer";
                break;
            case AUTOMATICFLAG_PRODUCTCONTRACT_UI_ENDED_FOR_CUSTOMER:
                event = "Product contract ended for customer via UI";
                break;
        }
        // The text is a fixed English string built in code, not read from a resource bundle, so it
        // does not change with the user's language.
        return event;
    }

    /**
     * Set flag type
     *
     * @param flagType the flag type, e.g. AUTOMATIC_FLAG_TYPE_RESIDENTIAL
     */
    public void setFlagType(int flagType) {
        // Stored as given with no range check; AUTOMATIC_FLAG_TYPE_RESIDENTIAL is the one value
        // the documentation names.
        this.flagType = flagType;
    }

    /**
     * Get flag type
     *
     * @return flagType the flag type
     */
    public int getFlagType() {
        return flagType;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also accepts subclasses and is false for null, so equals(null) returns false
        // without a separate check.
        if (!(o instanceof AutomaticFlag)) {
            return false;
        }

        // Only the event text is compared; ID, linked Flag, flag type and the boolean options are
        // ignored, so two records with different IDs but the event "Rewash" are equal.
        return ((AutomaticFlag) o).getEvent().equals(this.getEvent());
    }

    @Override
    public int hashCode() {
        // Hashes the same event text that equals compares, so objects that are equal always share
        // a hash code.
        return this.getEvent().hashCode();
    }
}
