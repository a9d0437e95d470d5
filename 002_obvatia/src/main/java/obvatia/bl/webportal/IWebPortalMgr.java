/*
 * Declares the web portal operations on top of the generic manager contract: web user login and
 * password handling, menu dialogs, and customer-scoped queries over products, deliveries,
 * invoices, allocations, garments, scans and budget-unit target usages. Most methods are scoped by
 * a customer ID, a web user ID or both, and every method declared here throws
 * ServerArchipelException. Queries take either flat ID lists or a SelectionCriteria, and two come
 * in count and list pairs so a count can precede a paged fetch with the same criteria.
 */
package obvatia.bl.webportal;

import obvatia.bl.IGenericManager;
import obvatia.bl.applicationaccess.WebMenuGroup;
import obvatia.bl.applicationaccess.WebPortalEvent;
import obvatia.bl.billing.CustomerInvoiceAppendix;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.Language;
import obvatia.bl.customer.ProductListPerDistributionPoint;
import obvatia.bl.customer.TargetUsagePerBudgetUnitDTO;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.delivery.AllocationStatus;
import obvatia.bl.delivery.AllocationTransaction;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.ors.OrderedUsedORPack;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductGroup;
import obvatia.bl.scan.UniqueItemFlag;
import obvatia.bl.scan.UniqueItemNonPool;
import obvatia.dto.pwb.DTOUniqueResidentialItemWeb;
import obvatia.dto.scan.DTOUniqueItemScanForWeb;
import obvatia.dto.scan.UniqueItemWeb;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.List;

/**
 * IWebPortalMgr: Session bean interface for the Web Portal Manager
 * 
 */
public interface IWebPortalMgr extends IGenericManager
{

    long createWebPortalEvent(WebPortalEvent anEvent) throws ServerArchipelException;

    boolean existsWebMenuDialog(long aDialogID) throws ServerArchipelException;

    /**
     * Returns nothing, so the only signal it gives the caller is a thrown ServerArchipelException.
     */
    void checkForConvertedPassword(String aNick, String aPass) throws ServerArchipelException;

    /**
     * Takes no arguments at all, so the web user it returns is fixed by the implementation.
     */
    WEBUser getWEBUserForABSWEBTEST() throws ServerArchipelException;

    /**
     * Login lookup by nick and password; convertedPassword is an int rather than a boolean, so it
     * can carry more than two states, and aCodeType and isWB further narrow the lookup.
     */
    WEBUser getWEBUserByLoginInfo(String aNick, String aPass, int aCodeType, boolean isWB, int convertedPassword)
	    throws ServerArchipelException;

    /**
     * Returns the menu groups for one web user, unlike getAllWebDialogsForDevelopemnt, which takes
     * no user and so applies no user filter.
     */
    ArrayList<WebMenuGroup> getWebMenuDialogs(long aWebUserID) throws ServerArchipelException;

    List<WebMenuGroup> getAllWebDialogsForDevelopemnt() throws ServerArchipelException;

    /**
     * The anIsReport flag lets the same customer lookup serve report screens and normal screens.
     */
    ArrayList<Customer> getAllCustomersForWEBPortalUser(long aCustomerID, boolean anIsReport)
	    throws ServerArchipelException;

    void webUserLoggedIn(long aWebUserID) throws ServerArchipelException;

    Customer loadCustomerForWebLogin(long aCustomerID) throws ServerArchipelException;

    ArrayList<Day> getAllCountDaysForCustomer(long aCustomerID) throws ServerArchipelException;

    ArrayList<Department> getAllDepartmentsPerWEBCustomer(long aCustomerID, long aWEBUserID)
	    throws ServerArchipelException;

    List<CustomerInvoiceAppendix> loadAllCustomerInvoiceAppendixes(long customerID) throws ServerArchipelException;

    ArrayList<Customer> getAllCustomersWithWebPlannedData(long webUserID) throws ServerArchipelException;

    ArrayList<Product> getAllProductsForWebReport(ArrayList<Long> distributionPointIDs, long webUserID)
	    throws ServerArchipelException;

    /**
     * Every filter is a list of IDs, and weeks4 and weeks52 are plain longs, so argument order is
     * checked only by type and adjacent lists can be swapped unnoticed.
     */
    ArrayList<ProductListPerDistributionPoint> getPLPDForReportWebPlannedData(long customerID,
	    ArrayList<Long> sizeIDs, long weeks4, long weeks52, ArrayList<Long> lastRequestQty,
	    ArrayList<Long> lastReqAll, ArrayList<Long> distributionPoints, ArrayList<Long> departments,
	    ArrayList<Long> products, ArrayList<Long> productGroups) throws ServerArchipelException;

    ArrayList<Product> getGarmentsForSearchOnWeb(long custID, long wUserID) throws ServerArchipelException;

    ArrayList<Product> getResidentialItemsForWeb(long custID, long wUserID) throws ServerArchipelException;

    ArrayList<Product> getAllProductsFromDeliveryHistory(ArrayList<Long> search, long customerID)
	    throws ServerArchipelException;

    ArrayList<ProductGroup> getAllProductGroupsForWeb(ArrayList<Long> filter, long aCustomerID, long aWebUserID)
	    throws ServerArchipelException;

    ArrayList<ReasonCode> getAllReasonCodesForWEB(long aCustomerID, boolean anIsReport, boolean anIsPlanImpact)
	    throws ServerArchipelException;

    ArrayList<PackingNote> getPackingNotesForWeb(SelectionCriteria search, long wUserID)
	    throws ServerArchipelException;

    ArrayList<ConsignmentNote> getConsignmentNotesForWeb(SelectionCriteria search, long wUserID)
	    throws ServerArchipelException;

    ArrayList<ProductListPerDistributionPoint> getAllProductSequencesForWeb(long fmID, long wEBUserID)
	    throws ServerArchipelException;

    /**
     * Moves the given transactions to a new wearer, FM and product sequence; it returns void, so
     * success is only the absence of an exception.
     */
    void processReallocateWeb(ArrayList<AllocationTransaction> deallocateWo, long newWearerID, long newFMID,
	    long newProdSequenceID, long customerID, long plantID, long wUserID,
	    ArrayList<DistributionPoint> dps) throws ServerArchipelException;

    AllocationStatus getAllocationStatusForConsumptionPoint(long anFMID, long anProdSeqID, long aCustomerID)
	    throws ServerArchipelException;

    List<CustomerInvoiceAppendix> loadAllDelToCustomerInvoiceAppendixes(long billedCustomerID)
	    throws ServerArchipelException;

    /**
     * aZeroDelivery decides whether invoices with zero delivery are part of the result for that
     * web user and customer.
     */
    ArrayList<InvoiceHeader> getEUInvoicesForWEB(long wEBUserID, long aCustID, boolean aZeroDelivery)
	    throws ServerArchipelException;

    List<InvoiceHeader> getChildrenForConsolidatedInvoicesForWeb(long consolidatedInvoiceID)
	    throws ServerArchipelException;

    /**
     * The date is a long, the same form as the fromDate and toDate used by the scan history query.
     */
    ArrayList<AllocationTransaction> getAllocationTransactionsForDateProductSizeFM(long aCustID, long aDate,
	    long aProdID, long aSizeID, long aCPID) throws ServerArchipelException;

    /**
     * Takes a Language object, whereas loadWODataAfterApproval takes the language as a long ID.
     */
    ArrayList<OrderedUsedORPack> getAllOrderedUsedORPackForORScanWebDialog(SelectionCriteria criteria, Language lang)
	    throws ServerArchipelException;

    boolean existsCommonCustomer(long customerID) throws ServerArchipelException;

    /**
     * Overload keyed by FM ID and wearer; it has nine long parameters against eleven in the other,
     * so the argument count alone picks the overload and a misplaced long is never caught by the
     * compiler.
     */
    List<TargetUsagePerBudgetUnitDTO> getTargetUsagePerBudgetUnit(long aProductID, long aSizeID, long aFMID,
	    long aWearerID, long aDepartmentID, long aLocationID, long aHeatingCodeID, long aEstimatePerBUID,
	    long anEstimateType) throws ServerArchipelException;

    /**
     * Overload keyed by FM code plus cluster, cost center and GL code instead of wearer; the
     * trailing estimate-per-BU and estimate-type arguments are shared with the other form.
     */
    List<TargetUsagePerBudgetUnitDTO> getTargetUsagePerBudgetUnit(long aProductID, long aSizeID, long aFMCode,
	    long aClusterID, long aCostCenterID, long aGlCodeID, long aDepartmentID,
	    long aLocationID, long aHeatingCodeID, long anEstimatePerBuID, long anEstimateType)
	    throws ServerArchipelException;

    /**
     * Writes back a list in the same DTO shape the two target-usage queries return.
     */
    void updateTargetUsagesPerBudgetUnit(List<TargetUsagePerBudgetUnitDTO> targetusages) throws ServerArchipelException;

    List<WEBUser> getWebUsersThatUseItemDispense(long aCustomerID) throws ServerArchipelException;

    List<UniqueItemFlag> getAllUniqueItemFlagsForWebPortal(long custID, long wUserID) throws ServerArchipelException;

    /**
     * The flag list is a raw List, so its element type is not checked at compile time; it pairs
     * with getUniqueGarmentsForWeb, which takes the same criteria, flags and customer.
     */
    int countUniqueGarmentsForWeb(SelectionCriteria criteria, List unflags, long custID)
	    throws ServerArchipelException;

    /**
     * numberOfScans is a long and the date bounds are longs, all scoped to one web user.
     */
    List<DTOUniqueItemScanForWeb> getScanHistoryForWeb(long uniqueItemID, long fromDate, long toDate, long wUserID,
	    long numberOfScans) throws ServerArchipelException;

    List<DTOUniqueResidentialItemWeb> getUniqueGarmentsForWeb(SelectionCriteria criteria, List unFlags,
	    long custID) throws ServerArchipelException;

    Customer loadCustomerForMoveWearer(long customerID) throws ServerArchipelException;

    /**
     * Returns an int status instead of throwing for every outcome; the four strings give the mail,
     * user number, request type and key.
     */
    int generateResetPasswordMail(String mail, String sysUserNumber, String requestType, String strKey)
	    throws ServerArchipelException;

    /**
     * generatedPass marks a system-generated new password, and the int result reports the outcome.
     */
    int changeWebUserPassword(long webUserID, String oldPass, String newPass, boolean generatedPass)
	    throws ServerArchipelException;

    /**
     * Takes customer IDs and user IDs as two separate lists.
     */
    List<DistributionPoint> getAllDistributionPointsForWebUser(List<Long> customerIDs, List<Long> userIDs)
	    throws ServerArchipelException;

    /**
     * Count counterpart of getGarmentsPerCustomer, though the list call also takes a customer
     * wearer ID and the bWUCS flag, so both calls must use matching criteria for the numbers to
     * agree.
     */
    int countGarmentsPerCustomer(long customerID, SelectionCriteria originalCriteria) throws ServerArchipelException;

    List<UniqueItemWeb> getGarmentsPerCustomer(long customerID, long customerWearerID, SelectionCriteria criteria,
	    boolean bWUCS) throws ServerArchipelException;

    /**
     * The unnamed boolean b is passed through with the customer and process IDs.
     */
    ArrayList<WearerInventory> getAllWearerInventoriesForWEB(long customerID, long processID, boolean b)
	    throws ServerArchipelException;

    /**
     * isRequestPool chooses which kind of work order is loaded for the given customer, process and
     * ID.
     */
    WorkOrder getWorkOrderForWEB(long customerID, long processID, long id, boolean isRequestPool)
	    throws ServerArchipelException;

    UniqueItemNonPool getNonPoolGarmentForWebPortal(long customerID, long productID, long processID, boolean bWUCS)
	    throws ServerArchipelException;

    List<Product> getGarmentsForWEB(long customerID, long processID, long productID, boolean bWUCS)
	    throws ServerArchipelException;

    /**
     * Takes a work order and a language ID and returns a WorkOrder.
     */
    WorkOrder loadWODataAfterApproval(WorkOrder w, long languageID) throws ServerArchipelException;

}
