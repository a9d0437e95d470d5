package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A WorkOrderLineEmblem is a link between a WorkOrderLine
 * and an emblemTemplateLine.
 */
public class WorkOrderLineEmblem
        extends PersistentObject
    implements IPOChild {
   /**
    * These property names also serve as the labels in toString.
    */
   public static final String ATTACHMENTBY = "attachmentBy";
   public static final String QTYREQUESTED = "qtyRequested";
   public static final String QTYISSUED = "qtyIssued";
   public static final String EMBLEMTEMPLATELINE = "emblemTemplateLine";
   public static final String PLACEMENT = "placement";
    public static final String WORKORDERLINE = "workOrderLine";
    public static final String PRODUCT = "product";
    public static final String SIZEDEFINITION = "sizeDefinition";
   public static final String IMAGE = "image";

    private int attachmentBy;
    private int qtyRequested;
    private int qtyIssued;
    private EmblemTemplateLine emblemTemplateLine;
    private Placement placement;
    private WorkOrderLine workOrderLine;
    private Product product;
    private SizeDefinition sizeDefinition;
    private Image image;
    private char dbFlag;
    private boolean embroideryLettering; // is this embroidery lettering
    private String embroideryLetteringLine1; // lettering line 1
    private String embroideryLetteringLine2; // lettering line 2
    private String embroideryLetteringLine3; // lettering line 3
    private double salesPrice;
    private ArrayList<Long> garmentSalesHistoryIDs;
    private int quantityReserved;
    private List<WorkOrderLineEmblemName> emblemNames;
    private int styleCode;
    private boolean customerSupplied;

    /**
     * Uses ID -1 and the same defaults as the ID constructor.
     */
    public WorkOrderLineEmblem() {
        this(-1);
    }

    public WorkOrderLineEmblem(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Getter for property attachmentBy.
     * @return Value of property attachmentBy.
     */
    public int getAttachmentBy() {
        return attachmentBy;
    }

    /**
     * Setter for property attachmentBy.
     * @param attachmentBy New value of property attachmentBy.
     */
    public void setAttachmentBy(int attachmentBy) {
        this.attachmentBy = attachmentBy;
    }

    /**
     * Maps the codes 0 to 4 to fixed English labels. Any other value gives an empty string.
     */
    public String getAttachmentByDescr(){
        if (attachmentBy == 0){
            return "Unknown";
        } else if (attachmentBy == 1){
            return "Local stockroom";
        } else if (attachmentBy == 2){
            return "Central stockroom";
        } else if (attachmentBy == 3){
            return "Supplier";
        } else if (attachmentBy == 4){
            return "Stocked";
        }
        return "";
    }


    /**
     * Getter for property qtyRequested.
     * @return Value of property qtyRequested.
     */
    public int getQtyRequested() {
        return qtyRequested;
    }

    /**
     * Setter for property qtyRequested.
     * @param qtyRequested New value of property qtyRequested.
     */
    public void setQtyRequested(int qtyRequested) {
        this.qtyRequested = qtyRequested;
    }

    /**
     * Getter for property qtyIssued.
     * @return Value of property qtyIssued.
     */
    public int getQtyIssued() {
        return qtyIssued;
    }

    /**
     * Setter for property qtyIssued.
     * @param qtyIssued New value of property qtyIssued.
     */
    public void setQtyIssued(int qtyIssued) {
        this.qtyIssued = qtyIssued;
    }

    public int getQuantityReserved() {
        return quantityReserved;
    }

    public void setQuantityReserved(int quantityReserved) {
        this.quantityReserved = quantityReserved;
    }

    /**
     * Getter for property emblemTemplateLine.
     * @return Value of property emblemTemplateLine.
     */
    public EmblemTemplateLine getEmblemTemplateLine() {
        return emblemTemplateLine;
    }

    /**
     * Setter for property emblemTemplateLine.
     * @param emblemTemplateLine New value of property emblemTemplateLine.
     */
    public void setEmblemTemplateLine(EmblemTemplateLine emblemTemplateLine) {
        this.emblemTemplateLine = emblemTemplateLine;
    }

    /**
     * Getter for property placement.
     * @return Value of property placement.
     */
    public Placement getPlacement() {
        return placement;
    }

    /**
     * Setter for property placement.
     * @param placement New value of property placement.
     */
    public void setPlacement(Placement placement) {
        this.placement = placement;
    }

    /**
     * Getter for property workOrderLine.
     * @return Value of property workOrderLine.
     */
    public WorkOrderLine getWorkOrderLine() {
        return workOrderLine;
    }

    /**
     * Setter for property workOrderLine.
     * @param workOrderLine New value of property workOrderLine.
     */
    public void setWorkOrderLine(WorkOrderLine workOrderLine) {
        this.workOrderLine = workOrderLine;
    }

    /**
     * Getter for property product.
     * @return Value of property product.
     */
    public Product getProduct() {
        return product;
    }

    /**
     * Setter for property product.
     * @param product New value of property product.
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Getter for property sizeDefinition.
     * @return Value of property sizeDefinition.
     */
    public SizeDefinition getSizeDefinition() {
        return sizeDefinition;
    }

    /**
     * Setter for property sizeDefinition.
     * @param sizeDefinition New value of property sizeDefinition.
     */
    public void setSizeDefinition(SizeDefinition sizeDefinition) {
        this.sizeDefinition = sizeDefinition;
    }

    /**
     * Getter for property image.
     * @return Value of property image.
     */
    public Image getImage() {
        return image;
    }

    /**
     * Setter for property image.
     * @param image New value of property image.
     */
    public void setImage(Image image) {
        this.image = image;
    }

    @Override
    public void fillDefaultValues() {
        attachmentBy = 0;
        // A new emblem starts with one requested and none issued.
        qtyRequested = 1;
        qtyIssued = 0;
        emblemTemplateLine = null;
        placement = null;
        workOrderLine = null;
        product = null;
        sizeDefinition = null; // no size to start with
        image = null;
        embroideryLettering = false;
        embroideryLetteringLine1 = null;
        embroideryLetteringLine2 = null;
        embroideryLetteringLine3 = null;
    }

    /**
     * Return a copy of this object
     * @return PersistentObject
     */
    @Override
    public PersistentObject makeCopy() {
        return super.makeCopy();
    }

    /**
     * Used when debugging
     * @return String
     */
    @Override
    public String toString() {
        return "WorkOrderLineEmblem: ID=" + this.getID() +
                "," + ATTACHMENTBY + "=" + attachmentBy +
                "," + QTYREQUESTED + "=" + qtyRequested +
                "," + QTYISSUED + "=" + qtyIssued +
                "," + WorkOrderLineEmblem.EMBLEMTEMPLATELINE + "=" + (emblemTemplateLine == null ? "null" : String.valueOf(emblemTemplateLine.getID())) +
                "," + WorkOrderLineEmblem.PLACEMENT + "=" + (placement == null ? "null" : String.valueOf(placement.getID())) +
                "," + WorkOrderLineEmblem.WORKORDERLINE + "=" + (workOrderLine == null ? "null" : String.valueOf(workOrderLine.getID())) +
                "," + WorkOrderLineEmblem.PRODUCT + "=" + (product == null ? "null" : String.valueOf(product.getID())) +
                "," + WorkOrderLineEmblem.SIZEDEFINITION + "=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) +
                "," + WorkOrderLineEmblem.IMAGE + "=" + (image == null ? "null" : String.valueOf(image.getID())) +
                ",embroideryLettering=" + embroideryLettering +
                ",embroideryLetteringLine1=" + embroideryLetteringLine1 +
                ",embroideryLetteringLine2=" + embroideryLetteringLine2 +
                ",embroideryLetteringLine3=" + embroideryLetteringLine3;
    }


    /**
     * Getter for property dbFlag.
     * @return Value of property dbFlag.
     */
    @Override
    public char getDbFlag() {
        return dbFlag;
    }

    /**
     * Setter for property dbFlag.
     * @param dbFlag New value of property dbFlag.
     */
    @Override
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /**
     * Setter for property embroideryLettering.
     * @param embroideryLettering New value of property embroideryLettering.
     */
    public void setEmbroideryLettering(boolean embroideryLettering) {
        this.embroideryLettering = embroideryLettering;
    }

    /**
     * Getter for property embroideryLettering.
     * @return Value of property embroideryLettering.
     */
    public boolean isEmbroideryLettering() {
        return embroideryLettering;
    }

    /**
     * Setter for property embroideryLetteringLine1.
     * @param embroideryLetteringLine1 New value of property embroideryLetteringLine1.
     */
    public void setEmbroideryLetteringLine1(String embroideryLetteringLine1) {
        this.embroideryLetteringLine1 = embroideryLetteringLine1;
    }

    /**
     * Getter for property embroideryLetteringLine1.
     * @return Value of property embroideryLetteringLine1.
     */
    public String getEmbroideryLetteringLine1() {
        return this.embroideryLetteringLine1;
    }

        /**
     * Setter for property embroideryLetteringLine2.
     * @param embroideryLetteringLine2 New value of property embroideryLetteringLine2.
     */
    public void setEmbroideryLetteringLine2(String embroideryLetteringLine2) {
        this.embroideryLetteringLine2 = embroideryLetteringLine2;
    }

    /**
     * Getter for property embroideryLetteringLine2.
     * @return Value of property embroideryLetteringLine2.
     */
    public String getEmbroideryLetteringLine2() {
        return this.embroideryLetteringLine2;
    }

    /**
     * Setter for property embroideryLetteringLine3.
     * @param embroideryLetteringLine3 New value of property embroideryLetteringLine3.
     */
    public void setEmbroideryLetteringLine3(String embroideryLetteringLine3) {
        this.embroideryLetteringLine3 = embroideryLetteringLine3;
    }

    /**
     * Getter for property embroideryLetteringLine3.
     * @return Value of property embroideryLetteringLine3.
     */
    public String getEmbroideryLetteringLine3() {
        return this.embroideryLetteringLine3;
    }

    /**
     * Setter for property salesPrice.
     * @param salesPrice New value of property salesPrice.
     */
    public void setSalesPrice(double salesPrice) {
        this.salesPrice = salesPrice;
    }

    /**
     * Getter for property salesPrice.
     * @return Value of property salesPrice.
     */
    public double getSalesPrice() {
        return salesPrice;
    }


    public void setGarmentSalesHistoryIDs(ArrayList<Long> ids) {
        this.garmentSalesHistoryIDs = ids;
    }

    /**
     * Never returns null. The list is created on first access, including after the setter was
     * given null, and later additions go into the stored list.
     */
    public ArrayList<Long> getGarmentSalesHistoryIDs() {
        if (garmentSalesHistoryIDs == null) {
            garmentSalesHistoryIDs = new ArrayList<Long>();
        }
        return garmentSalesHistoryIDs;
    }

    /**
     * Two emblems are equal when they link to the same work order line, emblem template line,
     * product and size definition. A missing link counts as ID -1. The emblem's own ID,
     * quantities, placement, image and lettering are not compared, so two emblems with no links
     * are always equal. A null argument gives false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof WorkOrderLineEmblem)) {
            return false;
        }

        WorkOrderLineEmblem otherWorkOrderLineEmblem = (WorkOrderLineEmblem) object;
        long workOrderLineID = workOrderLine != null ? workOrderLine.getID() : -1;
        long otherWorkOrderLineID = otherWorkOrderLineEmblem.getWorkOrderLine() != null ? otherWorkOrderLineEmblem.getWorkOrderLine().getID() : -1;
        long emblemTemplateLineID = emblemTemplateLine != null ? emblemTemplateLine.getID() : -1;
        long otherEmblemTemplateLineID = otherWorkOrderLineEmblem.getEmblemTemplateLine() != null ? otherWorkOrderLineEmblem.getEmblemTemplateLine().getID() : -1;
        long productID = product != null ? product.getID() : -1;
        long otherProductID = otherWorkOrderLineEmblem.getProduct() != null ? otherWorkOrderLineEmblem.getProduct().getID() : -1;
        long sizeDefinitionID = sizeDefinition != null ? sizeDefinition.getID() : -1;
        long othersizeDefinitionID = otherWorkOrderLineEmblem.getSizeDefinition() != null ? otherWorkOrderLineEmblem.getSizeDefinition().getID() : -1;

        return (workOrderLineID == otherWorkOrderLineID)
               && (emblemTemplateLineID == otherEmblemTemplateLineID)
               && (productID == otherProductID)
               && (sizeDefinitionID == othersizeDefinitionID);
    }

    @Override
    public int hashCode() {
        long workOrderLineID = workOrderLine != null ? workOrderLine.getID() : -1;
        long emblemTemplateLineID = emblemTemplateLine != null ? emblemTemplateLine.getID() : -1;
        long productID = product != null ? product.getID() : -1;
        long sizeDefinitionID = sizeDefinition != null ? sizeDefinition.getID() : -1;
        return Objects.hash(workOrderLineID, emblemTemplateLineID, productID, sizeDefinitionID);
    }

    /**
     * @return the emblemNames
     */
    public List<WorkOrderLineEmblemName> getEmblemNames() {
        // Null until set, because neither the constructors nor fillDefaultValues initialise it.
        return emblemNames;
    }

    /**
     * @param emblemNames the emblemNames to set
     */
    public void setEmblemNames(List<WorkOrderLineEmblemName> emblemNames) {
        this.emblemNames = emblemNames;
    }

    /**
     * @return the styleCode
     */
    public int getStyleCode() {
        return styleCode;
    }

    /**
     * @param styleCode the styleCode to set
     */
    public void setStyleCode(int styleCode) {
        this.styleCode = styleCode;
    }

    /**
     * @return the customerSupplied
     */
    public boolean isCustomerSupplied() {
        return customerSupplied;
    }

    /**
     * @param customerSupplied the customerSupplied to set
     */
    public void setCustomerSupplied(boolean customerSupplied) {
        this.customerSupplied = customerSupplied;
    }
}
