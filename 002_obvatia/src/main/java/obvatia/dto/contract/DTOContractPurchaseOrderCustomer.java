/*
 * Holds one customer entry of a contract purchase order: customer number and name, a start and end
 * date, product code and description, invoiced amount, a one-character database flag, a default
 * invoice business unit id and a removed-before-create marker. It extends PersistentObject, whose
 * constructor takes the id. The two dates are transient and are serialized by hand as longs
 * through ABSDateUtils, after the default fields.
 */
package obvatia.dto.contract;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class DTOContractPurchaseOrderCustomer extends PersistentObject implements IPOChild {

    private long customerNumber;
    private String customerName;
    /**
     * Transient because writeObject and readObject carry both dates as longs rather than as Date
     * objects.
     */
    private transient Date startDate;
    private transient Date endDate;
    private String productCode;
    private String productDesc;
    private double invoicedAmount;
    /**
     * Protected, unlike the other fields, and read and written through the overridden setDbFlag
     * and getDbFlag.
     */
    protected char dbFlag;
    private long customerDefaultInvoiceBusinessunitID;

    // extra info for POC removed before created
    private boolean hasRemovedBeforeCreate;

    public DTOContractPurchaseOrderCustomer() {
        // Passes -1 to the id constructor, so a no-argument instance also goes through
        // fillDefaultValues.
        this(-1);
    }

    public DTOContractPurchaseOrderCustomer(long id) {
        super(id);
        // Runs from the constructor, so a subclass override executes before that subclass's own
        // field initializers.
        fillDefaultValues();
    }

    @Override
    public void fillDefaultValues() {

    }

    private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        // Start date is written before end date; readObject depends on this exact order.
        s.writeLong(ABSDateUtils.fromDateToLong(startDate));
        s.writeLong(ABSDateUtils.fromDateToLong(endDate));
    }

    private void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Reads start then end, mirroring writeObject; swapping either side would exchange the two
        // dates.
        startDate = ABSDateUtils.fromLongToDate(s.readLong());
        endDate = ABSDateUtils.fromLongToDate(s.readLong());
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setInvoicedAmount(double invoicedAmount) {
        this.invoicedAmount = invoicedAmount;
    }

    public double getInvoicedAmount() {
        return invoicedAmount;
    }

    @Override
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    @Override
    public char getDbFlag() {
        return this.dbFlag;
    }

    public long getCustomerDefaultInvoiceBusinessunitID() {
        return customerDefaultInvoiceBusinessunitID;
    }

    public void setCustomerDefaultInvoiceBusinessunitID(long customerDefaultInvoiceBusinessunitID) {
        this.customerDefaultInvoiceBusinessunitID = customerDefaultInvoiceBusinessunitID;
    }

    public boolean hasRemovedBeforeCreate() {
        return hasRemovedBeforeCreate;
    }

    public void setRemovedBeforeCreate(boolean hasRemovedBeforeCreate) {
        this.hasRemovedBeforeCreate = hasRemovedBeforeCreate;
    }

}
