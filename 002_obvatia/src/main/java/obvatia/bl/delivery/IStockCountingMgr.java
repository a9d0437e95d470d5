/*
 * Declares the manager contract for stock-count scheduling, internet orders, web orders and
 * customer inventory counts, on top of the operations inherited from IGenericManager. Every
 * operation declares ServerArchipelException as its failure path, so callers handle one checked
 * exception type throughout. Several export, import and processing operations take a
 * CallbackObject, and dates and IDs travel as long values rather than date or wrapper objects.
 */
package obvatia.bl.delivery;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerInventoryCount;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DepartmentStockForWeb;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.plant.Plant;
import obvatia.bl.product.WebOrder;
import obvatia.bl.product.WebOrderLine;
import obvatia.callback.CallbackObject;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface IStockCountingMgr extends IGenericManager {

	void exportFixedInfoToHHT(CallbackObject callback, long distribPointId) throws ServerArchipelException;

	void exportStockCountScheduleToHHT(CallbackObject callback, long languageId, String defaultUserName, String defaultUserPassword) throws ServerArchipelException;

	void importFromHHT(CallbackObject callback) throws ServerArchipelException;

	/**
	 * The answer depends on distribution point, customer, department and start date together, all
	 * passed as primitive longs.
	 */
	boolean isDistribuionPointAlreadyScheduled(long distributionId, long customerId, long departmentId, long startdate) throws ServerArchipelException;

	/**
	 * Returns a raw ArrayList, so the compiler does not check element types and callers cast each
	 * entry themselves; vdaysOffset is an int passed next to the long weekday.
	 */
	ArrayList getAllSchedulesForCustomerForDay(long customerId, long weekday, int vdaysOffset) throws ServerArchipelException;
	
	/**
	 * First of three getAllInternetOrders overloads; this one is keyed by a single customer,
	 * distribution point, department and item EAN, plus two separate dates, orderDate and
	 * orderedItemsDate.
	 */
	ArrayList<InternetOrder> getAllInternetOrders(long customerId, long distribPointId, long departmentId, long itemEANID, long orderDate, long orderedItemsDate) throws ServerArchipelException;
    
    /**
     * Declared to return PersistentObject rather than InternetOrder, so callers cast before using
     * InternetOrder members.
     */
    PersistentObject getDetailInternetOrder(long internetOrderId) throws ServerArchipelException;
    
    void updateInternetOrder(InternetOrder internetOrder) throws ServerArchipelException;

	/**
	 * Takes both a department ID and its name, plus an export flag, asID and plantId; the result
	 * is a raw ArrayList whose element type callers must know.
	 */
	ArrayList processInternetOrders(CallbackObject callback, long departmentId, String departmentName, long date, boolean exportToAX, String asID, long plantId) throws ServerArchipelException;
	
	ArrayList<WebOrder> getAllWebOrdersMinInfoForCustomerAndDate(long customerId, long date) throws ServerArchipelException;
	
	public ArrayList<Department> getAllWebOrderDepartmentsMinInfoForWeb(long customerId, long departmentId, long date) throws ServerArchipelException;
	
	public ArrayList<Department> getAllDepartmentsForInternetOrderDate(long customerId, long distribPointId, long date) throws ServerArchipelException;

	
	PersistentObject getCustomerOrdersPerCountDateDetails(long countDateCustomerInfoId) throws ServerArchipelException;

	void exportStockCountScheduleToEasyMobiDik(CallbackObject callback, long languageId, String defaultUserName, String defaultUserPassword, long plantId) throws ServerArchipelException;
	
	ArrayList<StockCountScheduleWeb> getAllSchedulesForCustomer(long customerId, long distribPointId, long countDate) throws ServerArchipelException;

	void deleteNotProcessedForCustomer(long customerId, long distribPointId, long countDate, long plantId) throws ServerArchipelException;

	/**
	 * Unlike deleteNotProcessedForCustomer, which is void, this returns a String and takes a
	 * Locale, and its two booleans select whether web orders and internet orders are included.
	 */
	String deleteNotConfirmedForCustomer(long customerId, long distribPointId, boolean deleteWebOrders, boolean isToDeleteInternetOrders, long countDate, long plantId, Locale locale) throws ServerArchipelException;

	public ArrayList<DepartmentStockForWeb> generateInternetOrdersAndGetDepartments(long customerId, long distribPointId, long departmentId, long itemEANId, long date, long plantId) throws ServerArchipelException;
	
	public InternetOrder getInternetOrderForDistributionPoint(long customerId, long distribPointId, long departmentId, long plantId, String userName, int itemEANId, long date) throws ServerArchipelException;
	
	/**
	 * Here the callback sits after the customer, point, department and plant IDs rather than
	 * first; the already counted orders come in as a list and a list of InternetOrder is returned,
	 * with type as an int selector.
	 */
	public ArrayList<InternetOrder> generateAndProcessInternetOrders(long customerId, long distribPointId, long departmentId, long plantId, CallbackObject callback, long date, String asID, long itemEANId, ArrayList<InternetOrder> countedInternetOrders, int type) throws ServerArchipelException;

	public ArrayList getNotProcessedForCustomer(long customerId, long distribPointId, boolean resetedWebOrders) throws ServerArchipelException;
	
	public void clearCountsForDepartment(long customerId, long distribPointId, long countDate, long date) throws ServerArchipelException;

	void revokeConfirmationPerInternetOrders(List<Long> confirmedInternetOrderIds) throws ServerArchipelException;
	
	/**
	 * Takes and returns ArrayList<WebOrder>, with mQty passed as a long.
	 */
	public ArrayList<WebOrder> revokeConfirmationPerWebOrders(ArrayList<WebOrder> list, long mQty) throws ServerArchipelException;
	
	void updateInternetOrdersForWeb(InternetOrder internetOrder) throws ServerArchipelException;
	
	public ArrayList<InternetOrder> getConfirmedOrders(long customerId, int orderType) throws ServerArchipelException;

	ArrayList<StockCountSchedule> getAllStockCountSchedulePerCustomerForWeb(long countDate) throws ServerArchipelException;
	
	/**
	 * Second overload, taking a list of customer IDs instead of one; its long run of positional
	 * booleans mirrors the overload at the end of this group, so swapping two flags still
	 * compiles.
	 */
	ArrayList<InternetOrder> getAllInternetOrders(ArrayList<Long> customerIds, long departCode, long plantId, long date, boolean isForExport, boolean exportConfirmed, long itemEANId, long countDate, boolean marketingPackets, long countDateForItem, boolean processedOrders, long assId) throws ServerArchipelException;

	public ArrayList getAllWebOrders(long departCode, long date, int type, long plantId) throws ServerArchipelException;
	
	/**
	 * Both the customer list argument and the result are raw ArrayLists.
	 */
	public ArrayList processWebOrders(long departCode, long date, ArrayList customersList) throws ServerArchipelException;

	public ArrayList<WebOrder> getAllWebOrdersForOrderByDatePage(long customerId, long distribPointId, long orderDate) throws ServerArchipelException;

	ArrayList<DepartmentStockForWeb> getDepartmentsForWebOrderByDate(long customerId, long distribPointId, long date, int weekday) throws ServerArchipelException;

	public long getNextIDForWebOrder(long plantId) throws ServerArchipelException;
	
	public long getWebOrderIDForDeliveryDate(long customerId, long deliveryDate, long date) throws ServerArchipelException;

	ArrayList<WebOrderLine> getAllWebOrdersLinesForDistributionPoint(long orderRefNumb, long distribPointId, long departCode, String tagNumb, long date, long date2, long plantId, boolean onlyOpen, boolean allPacketsTypes) throws ServerArchipelException;
	
	public void updateWebOrdersByDate(ArrayList<WebOrderLine> webOrderLinesToSave) throws ServerArchipelException;
	
	public void updateInfoForWebOrder(long orderId, long departCode, long date, String comments) throws ServerArchipelException;

	/**
	 * Returns a WebOrder, whereas createCustomerInventoryCount returns a long.
	 */
	WebOrder createWebOrder(WebOrder webOrder) throws ServerArchipelException;

	long getNextCountDateForCustomer(long customerId, int weekday) throws ServerArchipelException;
	
	public ArrayList<Long> getLast6BagTagsDatesForCustomer(long customerId, long countDate) throws ServerArchipelException;
	
	public long createCustomerInventoryCount(CustomerInventoryCount item) throws ServerArchipelException;
	
	public void updateCustomerInventoryCount(CustomerInventoryCount item) throws ServerArchipelException;
	
	/**
	 * Saves a whole list of counts for one customer and count date in one call, next to the
	 * single-item create and update methods above.
	 */
	public void saveCustomerInventoryCount(long customerId, long countDate, ArrayList<CustomerInventoryCount> customerInventoryCounts) throws ServerArchipelException;
	
	/**
	 * The count list is a raw ArrayList; two ReasonCode arguments and two export flags are passed
	 * alongside asID and userName.
	 */
	public void processCustomerInventoryCount(CallbackObject callback, long countDateCustomerInfoId, ArrayList customerInventoryCountList, boolean exportToAsArchipel, boolean exportConfirmed, ReasonCode rcStockBalance, ReasonCode rcDifferentDelivery, String asID, String userName) throws ServerArchipelException;

	ArrayList<String> getCountedInternetOrderCustomersForLogOff(long countDate) throws ServerArchipelException;

	ArrayList<String> getCountedWebOrderCustomersForLogOff(long countDate) throws ServerArchipelException;

	public ArrayList<Day> getCountingDaysForDistribPoint(long countDate) throws ServerArchipelException;
	
	public boolean isDistribuionPointCounted(long countDate) throws ServerArchipelException;

	/**
	 * Returns a String and receives both a Language object and a Locale together with the
	 * schedule, its days and its distribution entries.
	 */
	String validateStockCountSchedule(List<Day> countDays, List<StockCountScheduleDist> stockCountScheduledDistrs, StockCountSchedule scheduleCount, long userId, Language objLanguage, Locale locale) throws ServerArchipelException;
	
	public void cancelPendingRequest() throws ServerArchipelException;
	
	public void exportOrderRequest(Plant plant, String asID, String asPassword, long countDate) throws ServerArchipelException;
	
	public void updateOrdersPendingRequest(long orderId, String userName, long date) throws ServerArchipelException;
	
	/**
	 * Third overload, for a single customer; it adds forInternetOrderGenerationPage between
	 * countDateForItem and processedOrders compared with the list-of-customers version.
	 */
	public ArrayList<InternetOrder> getAllInternetOrders(long customerId, long departCode, long plantId, long date, boolean isForExport, boolean exportConfirmed, long itemEANId, long countDate, boolean marketingPackets, long countDateForItem, boolean forInternetOrderGenerationPage, boolean processedOrders, long assId) throws ServerArchipelException;
	
	public boolean existsDeliveryVariationProcessedForIO(long internetOrderId) throws ServerArchipelException;
	
	public void resetStockCountOrder(long stockCountOrderId) throws ServerArchipelException;

	public long getMostRecentCountDateForCustomer(long customerId, int typeCode) throws ServerArchipelException;

	/**
	 * The customer argument is a raw ArrayList named customerString, so its element type is not
	 * fixed by this signature.
	 */
	void updateExtendedOrderDeadline(ArrayList customerString, long orderExtentionDateRequest) throws ServerArchipelException;

	public void skipOrders(List<Long> skippedCustomerOrderCountDateIds, long date) throws ServerArchipelException;

	public long generateInternetOrder(long customerId, long departCode, long maxOrdersIteration, long date) throws ServerArchipelException;

	/**
	 * Export conditions are passed as a map from Integer keys to Boolean flags rather than as
	 * separate parameters.
	 */
	public List<StockCountOrder> getStockCountOrders(SelectionCriteria selCriteria, long departCode, Map<Integer, Boolean> exportConditions) throws ServerArchipelException;

	/**
	 * Four positional booleans follow the selection criteria and plant ID, so argument order must
	 * match exactly.
	 */
	public List<WebOrderLinesPerDistribPoint> getWebOrderLinesPerDistribPointForReferenceDate(SelectionCriteria selCriteria, boolean isToFilterQuantities, long plantId, boolean onlyOpen, boolean grouped, boolean preparePage) throws ServerArchipelException;

	public int getWebOrderLinesCountForWebOrder(long webOrderNumber) throws ServerArchipelException;
	
	public boolean existsProcessedDVsForWebOrderLines(long webOrderNumber) throws ServerArchipelException;
	
	public void resetWebOrder(long customerNumber) throws ServerArchipelException;

	public List<WebOrderLine> getWebOrderLineDetailsPerDistribPoint(long date, long plantID) throws ServerArchipelException;

	/**
	 * Returns a raw List, so callers cast its elements.
	 */
	public List getCustomerInventoryCountForDates(List<Long> perDistribPointAssignments, long departCode, long countDate) throws ServerArchipelException;
}
