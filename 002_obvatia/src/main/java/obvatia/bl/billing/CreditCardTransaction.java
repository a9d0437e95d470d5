package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class CreditCardTransaction extends PersistentObject {

  public static final String BUSINESSUNIT = "businessUnit";
  public static final String CREATIONDATE = "creationDate";
  public static final String ORIGIN = "origin";
  public static final String INVOICEHEADER = "invoiceHeader";
  public static final String ARTRANSACTION = "artransaction";
  public static final String STATUS = "status";
  public static final String LASTEXPORTTIMESTAMP = "lastexporttimestamp";
  public static final String PROFILENUMBER = "profilenumber";
  public static final String MERCHANTID = "merchandID";
  public static final String REFUNDAMOUNT = "refundamount";
  public static final String RETRYTRACE = "retrytrace";
  public static final String CARDBRAND = "cardbrand";
  public static final String TXREFNUM = "taxrefnum";
  public static final String TXREFLDX = "txrefldx";
  public static final String PROCSTATUS = "procstatus";
  public static final String RESPDATETIME = "respdatetime";
  public static final String APPROVALSTATUS = "approvalstatus";
  public static final String RESPCODE = "respcode";
  public static final String AUTHORIZATIONCODE = "authorizationcode";
  public static final String PROCSTATUSMESSAGE = "procstatusmessage";
  public static final String RESPCODEMESSAGE = "respcodemessage";
  public static final String TRANSACTIONDATE = "transactiondate";
  public static final String CUSTOMER = "customer";
  public static final String BATCHNUMBER = "batchNumber";
  public static final String CUSTOMERNUMBER = "customerNumber";
  public static final String TRANSACTIONDATE_NO_ARTRANSACTION = "transactiondateNoART";
  public static final String CUSTOMERPAYMENTTYPE = "customerPaymentType";
  public static final String CUSTOMER_NO_ARTRANSACTION = "customerNoART";
  /**
   * *****************************************************************************
   *  Transaction origin constants
   ******************************************************************************
   */
  public static final int ORIGIN_REMITTANCE = 1;
  public static final int ORIGIN_REFUND = 2;
  public static final int ORIGIN_MISCELLANEOUS = 3;
  public static final int ORIGIN_STATEMENT = 4;
  public static final int ORIGIN_SETTLEMENT = 5;
  public static final int ORIGIN_CREDIT_CARD_ON_DEMAND = 6;
  public static final int ORIGIN_CREDIT_CARD_WEB_PORTAL_PAYMENT = 7;
  public static final int ORIGIN_SCHEDULED_CREDIT_CARD_PAYMENT = 8;
  public static final int ORIGIN_CARD_TEST_TRANSACTION = 9;
  /**
   * *****************************************************************************
   *  Status constants
   ******************************************************************************
   */
  public static final int STATUS_NEW = 0;
  public static final int STATUS_AUTHORIZATION_IN_PROGRESS = 1;
  public static final int STATUS_AUTHORIZED = 2;
  public static final int STATUS_AUTHORIZATION_REJECTED = 3;
  public static final int STATUS_CANCELED = 4;
  public static final int STATUS_REFUNDED = 5;
  public static final int STATUS_PARTIALLY_REFUNDED = 6;
  /**
   * *****************************************************************************
   *  CreditCard VAU  types constants
   ******************************************************************************
   */
  public static final int ORBITAL = 0;
  public static final int EBIZCHARGE = 1;
  public static final int FREEDOMPAY = 2;
  public static final int CARDCONNECT = 3;
  /**
   * *****************************************************************************
   *  Approval status constants
   ******************************************************************************
   */
  public static final int APPROVALSTATUS_DECLINED = 0;
  public static final int APPROVALSTATUS_APPROVED = 1;
  public static final int APPROVALSTATUS_ERROR = 2;
  /**
   * *****************************************************************************
   *  Payment action constants
   ******************************************************************************
   */
  public static final int LEAVE_OPEN_ACTION = 0;
  public static final int REVERSE_PAYMENT_ACTION = 1;
  public static final int LEAVE_PAYMENT_AS_UNAPPLIED_CREDIT_ACTION = 2;
  /**
   * *****************************************************************************
   *  Card brand types constants
   ******************************************************************************
   */
  public static final String CARDBRAND_VISA = "VI";
  public static final String CARDBRAND_MASTER_CARD = "MC";
  public static final String CARDBRAND_DISCOVER = "DI";
  public static final String CARDBRAND_AMERICAN_EXPRESS = "AX";
  public static final String CARDBRAND_BILL_ME_LATER = "BL";
  /**
   * *****************************************************************************
   *  Invoice Item constants
   ******************************************************************************
   */
  public static final String INVOICEITEM_UNITOFMEASURE = "EA";
  public static final String INVOICEITEM_SALECODE = "S";
  public static final String INVOICEITEM_TAXINCLUDEDFLAG = "N";
  public static final String INVOICEITEM_COMMODITYCODE = "5137";
  BusinessUnit businessUnit;
  transient Date creationDate;
  int origin;
  InvoiceHeader invoiceHeader;
  ARTransaction artransaction;
  int status;
  transient Timestamp lastExportTimestamp;
  String profileNumber;
  long merchantID;
  double refundAmount;
  CreditCardTransaction originalTransaction;
  ARTransaction partialRefundARTransaction;
  long retryTrace;
  String cardBrand;
  String txRefNum;
  int txRefldx;
  String procStatus;
  transient Timestamp respDateTime;
  int approvalStatus;
  String respCode;
  String authorizationCode;
  String procStatusMessage;
  String respCodeMessage;
  String profileProcStatus;
  String profileProcStatusMsg;
  private double amount;
  private WEBUser webUser;
  private CustomerLink billToCustomerLink;
  char dbFlag;
  Customer customer;

  /**
   * CreditCardTransaction default constructor
   */
  public CreditCardTransaction() {

    this(-1L);
  }

  /**
   * CreditCardTransaction constructor with objID
   *
   * @param objID
   */
  public CreditCardTransaction(long objID) {

    super(objID);
    fillDefaultValues();
  }

  public BusinessUnit getBusinessUnit() {

    return businessUnit;
  }

  public void setBusinessUnit(BusinessUnit businessUnit) {

    this.businessUnit = businessUnit;
  }

  public Date getCreationDate() {

    return creationDate;
  }

  public void setCreationDate(Date creationDate) {

    this.creationDate = creationDate;
  }

  public int getOrigin() {

    return origin;
  }

  public void setOrigin(int origin) {

    this.origin = origin;
  }

  public InvoiceHeader getInvoiceHeader() {

    return invoiceHeader;
  }

  public void setInvoiceHeader(InvoiceHeader invoiceHeader) {

    this.invoiceHeader = invoiceHeader;
  }

  public ARTransaction getArtransaction() {

    return artransaction;
  }

  public void setArtransaction(ARTransaction artransaction) {

    this.artransaction = artransaction;
  }

  /**
   * Initializes default values for the member variables of the current
   * creditcard transaction. Default values depend on the implementation.
   */
  @Override
  public void fillDefaultValues() {

    businessUnit = null;
    creationDate = null;
    origin = 0;
    invoiceHeader = null;
    artransaction = null;
    status = 0;
    lastExportTimestamp = null;
    profileNumber = null;
    merchantID = 0;
    refundAmount = 0.0;
    originalTransaction = null;
    partialRefundARTransaction = null;
    retryTrace = 0;
    cardBrand = null;
    txRefNum = null;
    txRefldx = 0;
    procStatus = null;
    respDateTime = null;
    approvalStatus = 0;
    respCode = null;
    authorizationCode = null;
    procStatusMessage = null;
    respCodeMessage = null;
    amount = 0.0;
    webUser = null;
    billToCustomerLink = null;
    dbFlag = 'X';
  }

  public char getDBFlag() {

    return dbFlag;
  }

  public void setDBFlag(char dbFlag) {

    this.dbFlag = dbFlag;
  }

    @Override
    public String toString() {
    return "CreditCardTransaction: ID="
            + getID()
            + ",businessUnit="
            + (businessUnit == null ? "null" : String.valueOf(businessUnit.getID()))
            + ",origin="
            + origin
            + ",invoiceHeader="
            + (invoiceHeader == null ? "null" : String.valueOf(invoiceHeader.getID()))
            + ",artransaction="
            + (artransaction == null ? "null" : String.valueOf(artransaction.getID()))
            + " ,status ="
            + status
            + " ,lastExportTimestamp ="
            + lastExportTimestamp
            + ",profileNumber ="
            + profileNumber
            + ",merchantID ="
            + merchantID
            + ",refundAmount ="
            + refundAmount
            + ",originalTransaction ="
            + originalTransaction
            + ",partialRefundARTransaction ="
            + partialRefundARTransaction
            + ",retryTrace ="
            + retryTrace
            + ",cardBrand = "
            + cardBrand
            + ",txRefNum ="
            + txRefNum
            + ",txRefldx ="
            + txRefldx
            + ",procStatus ="
            + procStatus
            + ",respDateTime ="
            + respDateTime
            + ",approvalStatus ="
            + approvalStatus
            + ",respCode ="
            + respCode
            + ",authorizationCode ="
            + authorizationCode
            + ",procStatusMessage ="
            + procStatusMessage
            + ",respCodeMessage ="
            + respCodeMessage
            + ",amount ="
            + amount;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {

    out.defaultWriteObject();
    out.writeLong(ABSDateUtils.fromDateToLong(creationDate));
    out.writeLong(ABSDateUtils.fromTimestampToLong(lastExportTimestamp));
    out.writeLong(ABSDateUtils.fromTimestampToLong(respDateTime));
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

    in.defaultReadObject();
    creationDate = ABSDateUtils.fromLongToDate(in.readLong());
    lastExportTimestamp = ABSDateUtils.fromLongToTimestamp(in.readLong());
    respDateTime = ABSDateUtils.fromLongToTimestamp(in.readLong());
  }

  /**
   * Sets the value of the member variable lastExportTimestamp
   *
   * @param lastExportTimestamp The new value.
   */
  public void setLastExportTimestamp(Timestamp lastExportTimestamp) {
    this.lastExportTimestamp = lastExportTimestamp;
  }

  /**
   * @return The value of the member variable lastExportTimestamp
   */
  public Timestamp getLastExportTimestamp() {
    return lastExportTimestamp;
  }

  /**
   * Sets the value of the member variable profileNumber
   *
   * @param profileNumber The new value.
   */
  public void setProfileNumber(String profileNumber) {
    this.profileNumber = profileNumber;
  }

  /**
   * @return The value of the member variable profileNumber
   */
  public String getProfileNumber() {
    return profileNumber;
  }

  /**
   * Sets the value of the member variable merchantID
   *
   * @param merchantID The new value.
   */
  public void setMerchantID(long merchantID) {
    this.merchantID = merchantID;
  }

  /**
   * @return The value of the member variable merchantID
   */
  public long getMerchantID() {
    return merchantID;
  }

  /**
   * Sets the value of the member variable refundAmount
   *
   * @param refundAmount The new value.
   */
  public void setRefundAmount(double refundAmount) {
    this.refundAmount = refundAmount;
  }

  /**
   * @return The value of the member variable refundAmount
   */
  public double getRefundAmount() {
    return refundAmount;
  }

  /**
   * Sets the value of the member variable originalTransaction
   *
   * @param originalTransaction The new value.
   */
  public void setOriginalTransaction(CreditCardTransaction originalTransaction) {
    this.originalTransaction = originalTransaction;
  }

  /**
   * @return The value of the member variable originalTransaction
   */
  public CreditCardTransaction getOriginalTransaction() {
    return originalTransaction;
  }

  /**
   * Sets the value of the member variable partialRefundARTransaction
   *
   * @param partialRefundARTransaction The new value.
   */
  public void setPartialRefundARTransaction(ARTransaction partialRefundARTransaction) {
    this.partialRefundARTransaction = partialRefundARTransaction;
  }

  /**
   * @return The value of the member variable partialRefundARTransaction
   */
  public ARTransaction getPartialRefundARTransaction() {
    return partialRefundARTransaction;
  }

  /**
   * Sets the value of the member variable retryTrace
   *
   * @param retryTrace The new value.
   */
  public void setRetryTrace(long retryTrace) {
    this.retryTrace = retryTrace;
  }

  /**
   * @return The value of the member variable retryTrace
   */
  public long getRetryTrace() {
    return retryTrace;
  }

  /**
   * Sets the value of the member variable cardBrand
   *
   * @param cardBrand The new value.
   */
  public void setCardBrand(String cardBrand) {
    this.cardBrand = cardBrand;
  }

  /**
   * @return The value of the member variable cardBrand
   */
  public String getCardBrand() {
    return cardBrand;
  }

  /**
   * Sets the value of the member variable txRefNum
   *
   * @param txRefNum The new value.
   */
  public void setTxRefNum(String txRefNum) {
    this.txRefNum = txRefNum;
  }

  /**
   * @return The value of the member variable txRefNum
   */
  public String getTxRefNum() {
    return txRefNum;
  }

  /**
   * Sets the value of the member variable txRefldx
   *
   * @param txRefldx The new value.
   */
  public void setTxRefldx(int txRefldx) {
    this.txRefldx = txRefldx;
  }

  /**
   * @return The value of the member variable txRefldx
   */
  public int getTxRefldx() {
    return txRefldx;
  }

  /**
   * Sets the value of the member variable procStatus
   *
   * @param procStatus The new value.
   */
  public void setProcStatus(String procStatus) {
    this.procStatus = procStatus;
  }

  /**
   * @return The value of the member variable procStatus
   */
  public String getProcStatus() {
    return procStatus;
  }

  /**
   * Sets the value of the member variable respDateTime
   *
   * @param respDateTime The new value.
   */
  public void setRespDateTime(Timestamp respDateTime) {
    this.respDateTime = respDateTime;
  }

  /**
   * @return The value of the member variable respDateTime
   */
  public Timestamp getRespDateTime() {
    return respDateTime;
  }

  /**
   * Sets the value of the member variable approvalStatus
   *
   * @param approvalStatus The new value.
   */
  public void setApprovalStatus(int approvalStatus) {
    this.approvalStatus = approvalStatus;
  }

  /**
   * @return The value of the member variable approvalStatus
   */
  public int getApprovalStatus() {
    return approvalStatus;
  }

  /**
   * Sets the value of the member variable respCode
   *
   * @param respCode The new value.
   */
  public void setRespCode(String respCode) {
    this.respCode = respCode;
  }

  /**
   * @return The value of the member variable respCode
   */
  public String getRespCode() {
    return respCode;
  }

  /**
   * Sets the value of the member variable authorizationCode
   *
   * @param authorizationCode The new value.
   */
  public void setAuthorizationCode(String authorizationCode) {
    this.authorizationCode = authorizationCode;
  }

  /**
   * @return The value of the member variable authorizationCode
   */
  public String getAuthorizationCode() {
    return authorizationCode;
  }

  /**
   * Sets the value of the member variable procStatusMessage
   *
   * @param procStatusMessage The new value.
   */
  public void setProcStatusMessage(String procStatusMessage) {
    this.procStatusMessage = procStatusMessage;
  }

  /**
   * @return The value of the member variable procStatusMessage
   */
  public String getProcStatusMessage() {
    return procStatusMessage;
  }

  /**
   * Sets the value of the member variable respCodeMessage
   *
   * @param respCodeMessage The new value.
   */
  public void setRespCodeMessage(String respCodeMessage) {
    this.respCodeMessage = respCodeMessage;
  }

  /**
   * @return The value of the member variable respCodeMessage
   */
  public String getRespCodeMessage() {
    return respCodeMessage;
  }

  /**
   * Sets the value of the member variable status
   *
   * @param status The new value.
   */
  public void setStatus(int status) {
    this.status = status;
  }

  /**
   * @return The value of the member variable status
   */
  public int getStatus() {
    return status;
  }

  /**
   * Sets the customer
   */
  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  /**
   * Get the customer
   */
  public Customer getCustomer() {
    return customer;
  }

  /**
   * Sets the profileProcStatus
   */
  public void setProfileProcStatus(String profileProcStatus) {
    this.profileProcStatus = profileProcStatus;
  }

  /**
   * Get the profileProcStatus
   */
  public String getProfileProcStatus() {
    return profileProcStatus;
  }

  /**
   * Sets the profileProcStatusMsg
   */
  public void setProfileProcStatusMsg(String profileProcStatusMsg) {
    this.profileProcStatusMsg = profileProcStatusMsg;
  }

  /**
   * Get the profileProcStatusMsg
   */
  public String getProfileProcStatusMsg() {
    return this.profileProcStatusMsg;
  }

  /**
   * @return Returns the amount.
   */
  public double getAmount() {
    return amount;
  }

  /**
   * @param amount The amount to set.
   */
  public void setAmount(double amount) {
    this.amount = amount;
  }

  /**
   * @return Returns the webUser.
   */
  public WEBUser getWebUser() {
    return webUser;
  }

  /**
   * @param webUser The webUser to set.
   */
  public void setWebUser(WEBUser webUser) {
    this.webUser = webUser;
  }

  /**
   * @return Returns the billToCustomerLink.
   */
  public CustomerLink getBillToCustomerLink() {
    return billToCustomerLink;
  }

  /**
   * @param billToCustomerLink The billToCustomerLink to set.
   */
  public void setBillToCustomerLink(CustomerLink billToCustomerLink) {
    this.billToCustomerLink = billToCustomerLink;
  }
}
