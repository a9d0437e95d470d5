package obvatia.dto.garment;

import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.ReplacementRenewal;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.scan.RagReason;
import obvatia.bl.scan.UniqueItem;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Date;
import java.util.List;

public class DTOWoReplacement implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private boolean createFinishedThread;
	
	private String dlgCode;
	
	private long customerID;
	
	private List <ReplacementRenewal> selections;
	
	private boolean test;
	
	private String customerReference;
	
	private transient Date orderedDate;
	
	private transient Date requestedDate;
	
	private ReasonCode reasonCode;
	
	private int deliverFrom;
	
	private boolean customerOwned;
	
	private boolean customerRelated;
	
	private int activateFlag;
	
	private boolean printWorkOrders;
	
	private String remark;
	
	private long stockroomID;
	
	private boolean isExpressOrder;
	
	private int difCircMethod;
	
	private long priorityID;
	
	private long workOrderReferenceNumberID;
	
	private boolean allowPhasedDelivery;
	
	private transient Date expectedDate;
	
	private WearerEmployment we;
	
	private BusinessUnit businessUnit;

	private ReasonCode reasonCodeFreeOfCharge;

	private RagReason ragReasonCode;
	
	private boolean tabUnique;
	
	private UniqueItem ui; 
	
	private boolean modal;

	private long currentUniqueItemNonPoolID;
	
	private boolean ragAfterReplacement;
	
	private boolean fromOutscanSortBatch;
	
	private long specialGradeID;
	
	private boolean waitingForApproval;
	
	private long routeTransactionID;
	

	public DTOWoReplacement(){
		this(null, null, null, null);
	}
	
	/**
	 * @param customerReference
	 * @param orderedDate
	 * @param requestedDate
	 * @param reasonCode
	 */
	public DTOWoReplacement(String customerReference, Date orderedDate, Date requestedDate, ReasonCode reasonCode){
		this.customerReference = customerReference;
		this.orderedDate = orderedDate;
		this.requestedDate = requestedDate;
		this.reasonCode = reasonCode;
		fillDefaultValues();
	}
	
	/**
	 * @param customerReference
	 * @param orderedDate
	 * @param requestedDate
	 * @param reasonCode
	 * @param deliverFrom
	 * @param customerOwned
	 * @param customerRelated
	 */
	public DTOWoReplacement(String customerReference, Date orderedDate, Date requestedDate, ReasonCode reasonCode, int deliverFrom, boolean customerOwned, boolean customerRelated){
		this(customerReference, orderedDate, requestedDate, reasonCode);
		setDeliverFrom(deliverFrom);
		setCustomerOwned(customerOwned);
		setCustomerRelated(customerRelated);
	}
	
	/**
	 * @return the createFinishedThread
	 */
	public boolean isCreateFinishedThread() {
		return createFinishedThread;
	}

	/**
	 * @param createFinishedThread the createFinishedThread to set
	 */
	public void setCreateFinishedThread(boolean createFinishedThread) {
		this.createFinishedThread = createFinishedThread;
	}

	/**
	 * @return the dlgCode
	 */
	public String getDlgCode() {
		return dlgCode;
	}

	/**
	 * @param dlgCode the dlgCode to set
	 */
	public void setDlgCode(String dlgCode) {
		this.dlgCode = dlgCode;
	}

	/**
	 * @return the customerID
	 */
	public long getCustomerID() {
		return customerID;
	}

	/**
	 * @param customerID the customerID to set
	 */
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	/**
	 * @return the selections
	 */
	public List<ReplacementRenewal> getSelections() {
		return selections;
	}

	/**
	 * @param selections the selections to set
	 */
	public void setSelections(List<ReplacementRenewal> selections) {
		this.selections = selections;
	}

	/**
	 * @return the test
	 */
	public boolean isTest() {
		return test;
	}

	/**
	 * @param test the test to set
	 */
	public void setTest(boolean test) {
		this.test = test;
	}

	/**
	 * @return the customerReference
	 */
	public String getCustomerReference() {
		return customerReference;
	}

	/**
	 * @param customerReference the customerReference to set
	 */
	public void setCustomerReference(String customerReference) {
		this.customerReference = customerReference;
	}

	/**
	 * @return the orderedDate
	 */
	public Date getOrderedDate() {
		return orderedDate;
	}

	/**
	 * @param orderedDate the orderedDate to set
	 */
	public void setOrderedDate(Date orderedDate) {
		this.orderedDate = orderedDate;
	}

	/**
	 * @return the requestedDate
	 */
	public Date getRequestedDate() {
		return requestedDate;
	}

	/**
	 * @param requestedDate the requestedDate to set
	 */
	public void setRequestedDate(Date requestedDate) {
		this.requestedDate = requestedDate;
	}

	/**
	 * @return the reasonCode
	 */
	public ReasonCode getReasonCode() {
		return reasonCode;
	}

	/**
	 * @param reasonCode the reasonCode to set
	 */
	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * @return the deliverFrom
	 */
	public int getDeliverFrom() {
		return deliverFrom;
	}

	/**
	 * @param deliverFrom the deliverFrom to set
	 */
	public void setDeliverFrom(int deliverFrom) {
		this.deliverFrom = deliverFrom;
	}

	/**
	 * @return the customerOwned
	 */
	public boolean isCustomerOwned() {
		return customerOwned;
	}

	/**
	 * @param customerOwned the customerOwned to set
	 */
	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned = customerOwned;
	}

	/**
	 * @return the customerRelated
	 */
	public boolean isCustomerRelated() {
		return customerRelated;
	}

	/**
	 * @param customerRelated the customerRelated to set
	 */
	public void setCustomerRelated(boolean customerRelated) {
		this.customerRelated = customerRelated;
	}

	/**
	 * @return the activateFlag
	 */
	public int getActivateFlag() {
		return activateFlag;
	}

	/**
	 * @param activateFlag the activateFlag to set
	 */
	public void setActivateFlag(int activateFlag) {
		this.activateFlag = activateFlag;
	}

	/**
	 * @return the printWorkOrders
	 */
	public boolean isPrintWorkOrders() {
		return printWorkOrders;
	}

	/**
	 * @param printWorkOrders the printWorkOrders to set
	 */
	public void setPrintWorkOrders(boolean printWorkOrders) {
		this.printWorkOrders = printWorkOrders;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @return the stockroomID
	 */
	public long getStockroomID() {
		return stockroomID;
	}

	/**
	 * @param stockroomID the stockroomID to set
	 */
	public void setStockroomID(long stockroomID) {
		this.stockroomID = stockroomID;
	}

	/**
	 * @return the isExpressOrder
	 */
	public boolean isExpressOrder() {
		return isExpressOrder;
	}

	/**
	 * @param isExpressOrder the isExpressOrder to set
	 */
	public void setExpressOrder(boolean isExpressOrder) {
		this.isExpressOrder = isExpressOrder;
	}

	/**
	 * @return the difCircMethod
	 */
	public int getDifCircMethod() {
		return difCircMethod;
	}

	/**
	 * @param difCircMethod the difCircMethod to set
	 */
	public void setDifCircMethod(int difCircMethod) {
		this.difCircMethod = difCircMethod;
	}

	/**
	 * @return the priorityID
	 */
	public long getPriorityID() {
		return priorityID;
	}

	/**
	 * @param priorityID the priorityID to set
	 */
	public void setPriorityID(long priorityID) {
		this.priorityID = priorityID;
	}

	/**
	 * @return the workOrderReferenceNumberID
	 */
	public long getWorkOrderReferenceNumberID() {
		return workOrderReferenceNumberID;
	}

	/**
	 * @param workOrderReferenceNumberID the workOrderReferenceNumberID to set
	 */
	public void setWorkOrderReferenceNumberID(long workOrderReferenceNumberID) {
		this.workOrderReferenceNumberID = workOrderReferenceNumberID;
	}

	/**
	 * @return the allowPhasedDelivery
	 */
	public boolean isAllowPhasedDelivery() {
		return allowPhasedDelivery;
	}

	/**
	 * @param allowPhasedDelivery the allowPhasedDelivery to set
	 */
	public void setAllowPhasedDelivery(boolean allowPhasedDelivery) {
		this.allowPhasedDelivery = allowPhasedDelivery;
	}

	/**
	 * @return the expectedDate
	 */
	public Date getExpectedDate() {
		return expectedDate;
	}

	/**
	 * @param expectedDate the expectedDate to set
	 */
	public void setExpectedDate(Date expectedDate) {
		this.expectedDate = expectedDate;
	}

	/**
	 * @return the we
	 */
	public WearerEmployment getWe() {
		return we;
	}

	/**
	 * @param we the we to set
	 */
	public void setWe(WearerEmployment we) {
		this.we = we;
	}

	/**
	 * @return the businessUnit
	 */
	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	/**
	 * @param businessUnit the businessUnit to set
	 */
	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}
	
	/**
	 * @return the reasonCodeFreeOfCharge
	 */
	public ReasonCode getReasonCodeFreeOfCharge() {
		return reasonCodeFreeOfCharge;
	}

	/**
	 * @param reasonCodeFreeOfCharge the reasonCodeFreeOfCharge to set
	 */
	public void setReasonCodeFreeOfCharge(ReasonCode reasonCodeFreeOfCharge) {
		this.reasonCodeFreeOfCharge = reasonCodeFreeOfCharge;
	}

	/**
	 * @return the ragReasonCode
	 */
	public RagReason getRagReasonCode() {
		return ragReasonCode;
	}

	/**
	 * @param ragReasonCode the ragReasonCode to set
	 */
	public void setRagReasonCode(RagReason ragReasonCode) {
		this.ragReasonCode = ragReasonCode;
	}

	/**
	 * @return the tabUnique
	 */
	public boolean isTabUnique() {
		return tabUnique;
	}

	/**
	 * @param tabUnique the tabUnique to set
	 */
	public void setTabUnique(boolean tabUnique) {
		this.tabUnique = tabUnique;
	}

	/**
	 * @return the ui
	 */
	public UniqueItem getUi() {
		return ui;
	}

	/**
	 * @param ui the ui to set
	 */
	public void setUi(UniqueItem ui) {
		this.ui = ui;
	}

	/**
	 * @return the modal
	 */
	public boolean isModal() {
		return modal;
	}

	/**
	 * @param modal the modal to set
	 */
	public void setModal(boolean modal) {
		this.modal = modal;
	}

	/**
	 * @return the currentUniqueItemNonPoolID
	 */
	public long getCurrentUniqueItemNonPoolID() {
		return currentUniqueItemNonPoolID;
	}

	/**
	 * @param currentUniqueItemNonPoolID the currentUniqueItemNonPoolID to set
	 */
	public void setCurrentUniqueItemNonPoolID(long currentUniqueItemNonPoolID) {
		this.currentUniqueItemNonPoolID = currentUniqueItemNonPoolID;
	}
	
	private void fillDefaultValues(){
		createFinishedThread = false;
		dlgCode = null;
		customerID = -1L;
		selections = null;
		test = false;
		deliverFrom = 0;
		customerOwned = false;
		customerRelated = false;
		activateFlag = 0;
		printWorkOrders = false;
		remark = null;
		stockroomID = -1L;
		isExpressOrder = false;
		difCircMethod = 0;
		priorityID = -1L;
		workOrderReferenceNumberID = -1L;
		allowPhasedDelivery = false;
		expectedDate = ABSDateUtils.getABSMaxDate();
		we = null;
		businessUnit = null;
		reasonCodeFreeOfCharge = null;
		ragReasonCode = null;
		tabUnique = false;
		ui = null;
		modal = false;
		currentUniqueItemNonPoolID = -1L;
		specialGradeID = -1L;
		waitingForApproval = false;
	}
	
	/**
	 * Saves the transient date attributes as long values
	 */
	private void writeObject(ObjectOutputStream s) throws IOException{
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(orderedDate));
		
		s.writeLong(ABSDateUtils.fromDateToLong(requestedDate));
		
		s.writeLong(ABSDateUtils.fromDateToLong(expectedDate));
	}
	
	/**
	 * Restores the transient date attributes from long values
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException{
		s.defaultReadObject();
		orderedDate = ABSDateUtils.fromLongToDate(s.readLong());
		
		requestedDate = ABSDateUtils.fromLongToDate(s.readLong());
		
		expectedDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
	
	public void setRagAfterReplacement(boolean ragAfterReplacement) {
		this.ragAfterReplacement = ragAfterReplacement;
	}

	public boolean isRagAfterReplacement() {
		return ragAfterReplacement;
	}

	public boolean isFromOutscanSortBatch() {
		return fromOutscanSortBatch;
	}

	public void setFromOutscanSortBatch(boolean fromOutscanSortBatch) {
		this.fromOutscanSortBatch = fromOutscanSortBatch;
	}

	public void setSpecialGradeID(long specialGradeID) {
		this.specialGradeID = specialGradeID;
	}

	public long getSpecialGradeID() {
		return specialGradeID;
	}

	public boolean isWaitingForApproval() {
		return waitingForApproval;
	}

	public void setWaitingForApproval(boolean waitingForApproval) {
		this.waitingForApproval = waitingForApproval;
	}

	public long getRouteTransactionID() {
		return routeTransactionID;
	}

	public void setRouteTransactionID(long routeTransactionID) {
		this.routeTransactionID = routeTransactionID;
	}

	
}
