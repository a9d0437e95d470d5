package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.ors.TreatmentCheckScheme;
import obvatia.bl.plant.Plant;

/**
 *  PlantProductSettings is used to include some plant dependent data for a Product
 */

public class PlantProductSettings extends PersistentObjectDesc implements IPOChild {

    public static final String PRODUCT_GROUP = "product.productGroup";
    public static final String PRODUCT = "product";
    public static final String PRODUCT_ACTIVE = "product_active";
    public static final String PLANT_SETTINGS_ACTIVE = "productsettings_active";
    public static final String PRODUCT_CODE = "productcode";
    public static final String PRODUCT_DESC = "productdesc";
    public static final String FILL_PERCENTAGE = "FILLPERCENTAGE";
    public static final String SYSTEMUSER = "SYSTEMUSER";
    public static final String TIMESTAMP = "TIMESTAMP";
    public static final String PLANT = "plant";
    public static final String PRODUCT_TYPE_OF_MERCHENDISE = "typeofmerchandise";
    public static final String SPECIFIC_STOCKROOM = "ppsSpecificStockroom";
    public static final String FIXED_STOCKROOM = "ppsFixedStockroom";
    /**
     * only copy not existing information types
     */
    public static final int COPY_TYPE_ONLY_NOT_EXISTING_INFO = 1;
    /**
     * copy all settings
     */
    public static final int COPY_TYPE_ALL_INFO = 2;
    private Plant plant;
    private Product product;
    private Integer packingSequence;
    private Integer maxCartQty;
    private Integer fillPercentage;
    private char dbFlag;
    private int putUpType;
    private Integer fulfillmentGroup;
    private TreatmentCheckScheme treatmentCheckScheme;
    private boolean active;
    private boolean changedForUpdate;
    private WashingProcess washProcess;
    private StockRoom defaultStockroom;
    private boolean fixedStockroom;
    private boolean allowRouteAssistantAdd;
    private int minApprovalQty;
    private Integer packingGroup;
    private Integer packingProductType;
    private boolean cleanRoomBatchPairScan;
    private CodeTapePlacement codeTapePlacement;

    /**
     * creates a new PlantProductSettings object
     */
    public PlantProductSettings() {
        // Delegates with id -1 so that both constructors end in fillDefaultValues.
        this(-1);
    }

    /**
     * creates a new PlantProductSettings object
     */
    public PlantProductSettings(long id) {
        super(id);
        // fillDefaultValues is public and overridable, so an override in a subclass runs here
        // before that subclass's own field initializers.
        fillDefaultValues();
    }

    /**
     * get the plant for this settings
     */
    public Plant getPlant() {
        return plant;
    }

    /**
     * set the plant for this settings
     */
    public void setPlant(Plant plant) {
        this.plant = plant;
    }

    /**
     * get the product to which these plant settings apply
     */
    public Product getProduct() {
        return product;
    }

    /**
     * set the product to which these plant settings apply
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * get the packing sequence, i.e. the sequence in which the product is
     * added to the customer carts during put-up
     */
    public Integer getPackingSequence() {
        return packingSequence;
    }

    /**
     * set the packing sequence, i.e. the sequence in which the product is
     * added to the customer carts during put-up
     */
    public void setPackingSequence(Integer packingSequence) {
        this.packingSequence = packingSequence;
    }

    /**
     * get the maximum quantity of this product to add to one customer cart
     * during putup
     */
    public Integer getMaxCartQty() {
        return maxCartQty;
    }

    /**
     * set the maximum quantity of this product to add to one customer cart
     * during putup
     */
    public void setMaxCartQty(Integer maxCartQty) {
        this.maxCartQty = maxCartQty;
    }

    /**
     * set the table flag
     */
    public void setDbFlag(char newDbFlag) {
        dbFlag = newDbFlag;
    }

    /**
     * get the table flag
     */
    public char getDbFlag() {
        return dbFlag;
    }

    /**
     * Initialize the object
     */
    public void fillDefaultValues() {
        // Super first, then this class's fields. active, washProcess, defaultStockroom and
        // fixedStockroom are not reset here; on a new object they keep the language defaults false
        // and null.
        super.fillDefaultValues();
        plant = null;
        product = null;
        packingSequence = null;
        maxCartQty = null;
        // A blank character, not '\0', is the default table flag.
        dbFlag = ' ';
        fulfillmentGroup = null;
        setFillPercentage(null);
        putUpType = 0;
        treatmentCheckScheme = null;
        changedForUpdate = false;
        allowRouteAssistantAdd = false;
        minApprovalQty = 0;
        packingGroup = null;
        // Unlike packingGroup, this boxes to Integer 0, so getPackingProductType returns 0 rather
        // than null after a reset.
        packingProductType = 0;
        cleanRoomBatchPairScan = false;
        codeTapePlacement = null;
    }

    /**
     * Generate string representation of this object
     */
    public String toString() {
        // Plant and product are shown by ID only, and a missing plant or product prints "null"
        // instead of throwing.
        return "PlantProductSettings: "
                + "plant=" + (plant != null ? "" + plant.getID() : "null")
                + ",product=" + (product == null ? "null" : "" + product.getID())
                + ",packingSequence=" + (packingSequence != null ? "" + packingSequence.intValue() : "null")
                + ",maxCartQty=" + (maxCartQty != null ? "" + maxCartQty.intValue() : "null")
                + ",minApprovalQty=" + minApprovalQty
                + ",dbFlag = " + dbFlag;
    }

    /**
     * set the fulfillment group used during put up to group items to be put up
     * by groups of products.
     */
    public void setFulfillmentGroup(Integer fulfillmentGroup) {
        this.fulfillmentGroup = fulfillmentGroup;
    }

    /**
     * get the fulfillment group used during put up to group items to be put up
     * by groups of products.
     */
    public Integer getFulfillmentGroup() {
        return fulfillmentGroup;
    }

    /**
     * @return the fillPercentage
     */
    public Integer getFillPercentage() {
        return fillPercentage;
    }

    /**
     * @param fillPercentage the fillPercentage to set
     */
    public void setFillPercentage(Integer fillPercentage) {
        this.fillPercentage = fillPercentage;
    }

    /**
     * set the putup type when product is handled during put up
     */
    public void setPutUpType(int putUpType) {
        this.putUpType = putUpType;
    }

    /**
     * get the putup type when product is handled during put up
     */
    public int getPutUpType() {
        return putUpType;
    }

    /**
     * Sets the treatment check scheme for treatment purposes.
     */
    public void setTreatmentCheckScheme(TreatmentCheckScheme treatmentCheckScheme) {
        this.treatmentCheckScheme = treatmentCheckScheme;
    }

    /**
     * Returns the treatment check scheme for treatment purposes.
     */
    public TreatmentCheckScheme getTreatmentCheckScheme() {
        return treatmentCheckScheme;
    }

    /**
     * set the active property
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * set the changed for update property, when own product settings are changed
     */
    public void setChangedForUpdate(boolean changedForUpdate) {
        this.changedForUpdate = changedForUpdate;
    }

    /**
     * is product settings changed for update
     */
    public boolean isChangedForUpdate() {
        return changedForUpdate;
    }

    /**
     * set washProcess
     */
    public void setWashProcess(WashingProcess washProcess) {
        this.washProcess = washProcess;
    }

    /**
     * get washProcess
     */
    public WashingProcess getWashProcess() {
        return washProcess;
    }

    /**
     * Equality depends only on the product ID and the plant ID. Other settings and this object's
     * own id are ignored, so two rows for the same product and plant compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // PlantProductSettings.
        if (getClass() != obj.getClass()) {
            return false;
        }

        PlantProductSettings po = (PlantProductSettings) obj;
        // When either side has no product or no plant the result is false, whatever else matches.
        if (po.getProduct() == null || po.getPlant() == null || getProduct() == null || getPlant() == null) {
            return false;
        }

        return po.getProduct().getID() == this.getProduct().getID()
                && po.getPlant().getID() == this.getPlant().getID();
    }

    /**
     * Agrees with equals: the same product and plant IDs give the same hash. Example: product ID 5
     * and plant ID 2 give 31 * 5 + 2 = 157, since Long.hashCode of a small non-negative long is
     * that value.
     */
    @Override
    public int hashCode() {
        if (getProduct() == null || getPlant() == null) {
            // Without both product and plant the identity hash is used. Setting the product or
            // plant later changes the hash, so do not set them while the object is a key in a
            // hash-based collection.
            return super.hashCode();
        }
        return 31 * Long.hashCode(getProduct().getID()) + Long.hashCode(getPlant().getID());
    }

    /**
     * set the default stockroom for the product in this plant
     */
    public void setDefaultStockroom(StockRoom defaultStockroom) {
        this.defaultStockroom = defaultStockroom;
    }

    /**
     * get the default stockroom for the product in this plant
     */
    public StockRoom getDefaultStockroom() {
        return defaultStockroom;
    }

    /**
     * set the fixed stockroom for the product in this plant
     */
    public void setFixedStockroom(boolean fixedStockroom) {
        this.fixedStockroom = fixedStockroom;
    }

    /**
     * get the fixed stockroom for the product in this plant
     */
    public boolean isFixedStockroom() {
        return fixedStockroom;
    }

    /**
     * sets 'addeerbij toestaan in routeassistent' option
     */
    public void setAllowRouteAssistantAdd(boolean allowRouteAssistantAdd) {
        this.allowRouteAssistantAdd = allowRouteAssistantAdd;
    }

    /**
     * return 'addeerbij toestaan in routeassistent' option
     */
    public boolean isAllowRouteAssistantAdd() {
        return allowRouteAssistantAdd;
    }

    /**
     * Sets the minimum approval quantity for items subject to approval 
     */
    public void setMinApprovalQty(int minApprovalQty) {
        this.minApprovalQty = minApprovalQty;
    }

    /**
     * Returns the minimum approval quantity for items subject to approval 
     */
    public int getMinApprovalQty() {
        return minApprovalQty;
    }

    /**
     * Returns the packing group
     */
    public Integer getPackingGroup() {
        return packingGroup;
    }

    /**
     * Sets the packing group
     */
    public void setPackingGroup(Integer packingGroup) {
        this.packingGroup = packingGroup;
    }

    /**
     * Returns product type owner
     */
    public Integer getPackingProductType() {
        return packingProductType;
    }

    /**
     * Sets product type owner 
     */
    public void setPackingProductType(Integer packingProductType) {
        this.packingProductType = packingProductType;
    }

    /**
     * returns 'CleanRoomBatchPairScan'
     */
    public boolean isCleanRoomBatchPairScan() {
        return cleanRoomBatchPairScan;
    }

    public void setCleanRoomBatchPairScan(boolean cleanRoomBatchPairScan) {
        this.cleanRoomBatchPairScan = cleanRoomBatchPairScan;
    }

    public CodeTapePlacement getCodeTapePlacement() {
        return codeTapePlacement;
    }

    public void setCodeTapePlacement(CodeTapePlacement codeTapePlacement) {
        this.codeTapePlacement = codeTapePlacement;
    }

}
