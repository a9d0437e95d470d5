package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DialogFlexFields;
import obvatia.bl.applicationaccess.IFlexFieldsAwarePO;
import obvatia.bl.customer.Customer;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSStringUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * Persistent object for a wearer
 * 
 */

public class Wearer extends PersistentObject implements IFlexFieldsAwarePO {

	public static final String WEARERNUMBER  = "wearerNumber";
	public static final String FULLNAME  = "fullName";
	public static final String SEARCHNAME  = "searchName";
	public static final String EMBLEMNAME  = "emblemName";
	public static final String CUSTOMEREMPLOYEENUMBER  = "customerEmployeeNumber";
	public static final String SEX  = "sex";
	public static final String DUMMYFORPOOL = "dummyForPool";
	public static final String DATEACTIVE  = "dateActive";
	public static final String DATEINACTIVE  = "dateInactive";
	public static final String REMARK  = "remark";
	public static final String CUSTOMER = "customer";
	public static final String FLAG = "flag";
	public static final String FLAGSTARTDATE = "flagstartdate";
	public static final String GARMENTSBUDGETCHANGEDATE = "WGarmentsBudgetChangeDate";
	public static final String WEARER_ID= "wearer_ID";
	
	//Assign Emblems
	public static final int EMBLEM_FIRST_NAME_ONLY = 1;
	public static final int EMBLEM_LAST_NAME_ONLY = 2;
	public static final int EMBLEM_FIRST_NAME_LAST_NAME = 3;
	public static final int EMBLEM_LAST_NAME_FIRST_NAME = 4;
	public static final int EMBLEM_1ST_LETTER_FIRST_NAME_LAST_NAME = 5;
	public static final int EMBLEM_FIRST_NAME_1ST_LETTER_LAST_NAME = 6;
	public static final int EMBLEM_MANUAL = 7;
	
	//Email Status
	public static final int EMAIL_STATUS_NOT_APPLICABLE = 0;
	public static final int EMAIL_STATUS_READY_TO_BE_SEND = 1;
	public static final int EMAIL_STATUS_SENT = 2;

	/**
	 * Bag firstname prefix for BAG wearer
	 */
	public static final String FIRST_NAME_BAG = "BAG";
	
	/**
	 * Selection: firstname postfix before ID for selection field wearer
	 */
	public static final String SELECTION = "SELECTION";
	
	private long wearerNumber;
	private String fullName;
	private String searchName;
	private String emblemName;
	private String customerEmployeeNumber;
	private char sex;
	private boolean dummyForPool;
	private boolean prevDummyForPool;

	/**
	 * The dates are transient because writeObject and readObject send them as longs instead.
	 */
	private transient Date dateActive;		// Date the wearer was activated
	private transient Date dateInactive; // Date the wearer was inactivated

	private String remark;
	private Customer customer;
	private Flag flag;
	private transient Date flagStartDate;
	private String firstName;
	private List<WearerEmployment> employments;
	private boolean webWearer;  //For MUA Web
	private String emailAddress; //For MUA Web
	private String password; //For MUA Web
	private String convertedPassword; //For MUA Web
	private long languageID;  //For MUA Web
	private int allowOrderingViaWeb; //For MUA Web
	private int emailStatus; //For MUA Web
	private int emblemNameOption;
	private int minWearerEmployment;
	private int maxWearerEmployment;
	private boolean changeWearerGD;
	private boolean changeDateInactive;
	public enum ActivateAction {NONE, QUIT, REACTIVATE};
	/**
	 * Also reset to NONE in fillDefaultValues.
	 */
	private ActivateAction activateAction = ActivateAction.NONE;
	private boolean removeResValueFromUI;
	private transient Date garmentsBudgetChangeDate;
	private boolean attachUniqueItemFlags;
	private transient Date attachFlagStartDate;
	private String attachFlagRemark;
	String prevCustomerEmployeeNumber;
	/**
	 * Set only here, not in fillDefaultValues: -1 means use the configured setting, 0 forbids and
	 * 1 allows modifying an inactive wearer.
	 */
	private short allowInactiveModifications = -1;
	private MUAWearerProfile muaWearerProfile; //For MUA Web
	private String emblemNameLine2;
	/**
	 * Constructs a new <code>Wearer</code>.
	 */
	public Wearer() {
		// Chains to the ID constructor so that the defaults are filled in one place.
		this(-1);
	}

	/**
	 * Constructs a new <code>Wearer</code> with fixed ID. Should be used with
	 * care because ID uniqueness is not checked
	 * 
	 * @param id
	 */
	public Wearer(long id) {
		super(id);
		// Defaults are applied after super(id), so they overwrite any values given to these fields
		// during superclass construction.
		fillDefaultValues();
	}
	
	public Date getGarmentsBudgetChangeDate() {
		// java.sql.Date is mutable, so each date getter and setter copies the value. Changing a
		// Date passed in or returned therefore never changes this wearer. A null stays null.
		return garmentsBudgetChangeDate!=null?new Date(garmentsBudgetChangeDate.getTime()):null;
	}

	public void setGarmentsBudgetChangeDate(Date wGarmentsBudgetChangeDate) {
		this.garmentsBudgetChangeDate = wGarmentsBudgetChangeDate!=null?new Date(wGarmentsBudgetChangeDate.getTime()):null;
	}

	/**
	 * Gets the wearer-number
	 * 
	 * @return wearer-number
	 */
	public long getWearerNumber() {
		return wearerNumber;
	}

	/**
	 * Sets the wearer-number
	 * 
	 * @param wearerNumber
	 */
	public void setWearerNumber(long wearerNumber) {
		this.wearerNumber = wearerNumber;
	}

	/**
	 * Gets the full name
	 * 
	 * @return full name
	 */
	public String getFullName() {
		return fullName;
	}

	/**
	 * Sets the full name
	 * 
	 * @param fullName
	 */
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	/**
	 * Gets the full description (wearer number + search name)
	 * 
	 * @return full description
	 */
	public String getFullDescription() {
		// Joins the number and the search name with " | ", e.g. 1234 and "SMITH" give "1234 |
		// SMITH". A fresh wearer gives "0 | ". A null search name appears as "null".
		return wearerNumber + " | " + searchName;
	}

	/**
	 * Gets the search name
	 * 
	 * @return search name
	 */
	public String getSearchName() {
		return searchName;
	}

	/**
	 * Sets the search name
	 * 
	 * @param searchName
	 */
	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	/**
	 * Gets the name to be embroidered on the garments of the wearer
	 * 
	 * @return embroidery name
	 */
	public String getEmblemName() {
		return emblemName;
	}

	/**
	 * Sets the name to be embroidered on the garments of the wearer
	 * 
	 * @param emblemName
	 */
	public void setEmblemName(String emblemName) {
		this.emblemName = emblemName;
	}

	/**
	 * Gets the wearer employee number specified by the customer
	 * 
	 * @return customer employee number of the wearer
	 */
	public String getCustomerEmployeeNumber() {
		return customerEmployeeNumber;
	}

	/**
	 * Sets a wearer employee number specified by the customer
	 * 
	 * @param customerEmployeeNumber
	 */
	public void setCustomerEmployeeNumber(String customerEmployeeNumber) {
		this.customerEmployeeNumber = customerEmployeeNumber;
	}

	/**
	 * Gets the sex of the wearer
	 * 
	 * @return character 'M' for male or 'F' for female wearer
	 */
	public char getSex() {
		return sex;
	}

	/**
	 * Sets the sex of the wearer
	 * 
	 * @param sex
	 *            character 'M' for male or 'F' for female wearer
	 */
	public void setSex(char sex) {
		this.sex = sex;
	}

	/**
	 * Indicates if the wearer is a dummy wearer for the inviwearer dummy
	 * 
	 * @return true if the wearer is a dummy wearer for the inviwearer pool
	 */
	public boolean isDummyForPool() {
		return dummyForPool;
	}

	/**
	 * Specifies that the wearer is a dummy wearer for the inviwearer pool
	 * 
	 * @param dummyForPool
	 */
	public void setDummyForPool(boolean dummyForPool) {
		this.dummyForPool = dummyForPool;
	}

	/**
	 * For dummy definition
	 * @return old dummy value
	 */
	public boolean isPrevDummyForPool() {
		return prevDummyForPool;
	}

	/**
	 * For dummy definition
	 * @param prevDummyForPool old dummy value
	 */
	public void setPrevDummyForPool(boolean prevDummyForPool) {
		this.prevDummyForPool = prevDummyForPool;
	}

	/**
	 * Gets the starting date for tracking garment usage
	 * 
	 * @return starting date
	 */
	public Date getDateActive() {
		return dateActive!=null?new Date(dateActive.getTime()):null;
	}

	/**
	 * Sets the starting date for tracking garment usage
	 * 
	 * @param dateActive
	 */
	public void setDateActive(Date dateActive) {
		this.dateActive = dateActive!=null?new Date(dateActive.getTime()):null;
	}

	/**
	 * Gets the ending date for tracking garment usage
	 * 
	 * @return ending date
	 */
	public Date getDateInactive() {
		return dateInactive!=null?new Date(dateInactive.getTime()):null;
	}

	/**
	 * Sets the ending date for tracking garment usage
	 * 
	 * @param dateInactive
	 */
	public void setDateInactive(Date dateInactive) {
		this.dateInactive = dateInactive!=null?new Date(dateInactive.getTime()):null;
	}

	/**
	 * Gets remarks for the wearer
	 * 
	 * @return remarks
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * Sets remarks for the wearer
	 * 
	 * @param remark
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Gets the customer of the wearer
	 * 
	 * @return customer
	 */
	public Customer getCustomer() {
		return customer;
	}

	/**
	 * Sets the customer of the wearer
	 * 
	 * @param customer
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * Gets an identification flag for the wearer
	 * 
	 * @return flags
	 */
	public Flag getFlag() {
		return flag;
	}

	/**
	 * Sets an identification flag for the wearer
	 * 
	 * @param flag
	 */
	public void setFlag(Flag flag) {
		this.flag = flag;
	}
	
	/**
	 * Gets the start date of a wearer flag
	 * @return date flag starts safe copy
	 */
	public Date getFlagStartDate() {
		return flagStartDate!=null?new Date(flagStartDate.getTime()):null;
	}

	/**
	 * Sets the start date of a wearer flag
	 * @param flagStartDate date flag starts
	 */
	public void setFlagStartDate(Date flagStartDate) {
		this.flagStartDate = flagStartDate!=null?new Date(flagStartDate.getTime()):null;
	}

	/**
	 * Gets wearer employments for the wearer
	 * 
	 * @return employments
	 */
	public List<WearerEmployment> getWearerEmployments() {
		// Returns the stored list itself, so changes made by the caller also change this wearer.
		return employments;
	}

	/**
	 * Sets wearer employments for the wearer
	 * 
	 * @param empls
	 */
	public void setWearerEmployments(List<WearerEmployment> empls) {
		// Stores the caller's list without copying it.
		employments = empls;
	}

	/**
	 * @return Returns the minWearerEmployment.
	 */
	public int getMinWearerEmploymentSeq() {
		return minWearerEmployment;
	}

	/**
	 * @param minWearerEmployment The minWearerEmployment to set.
	 */
	public void setMinWearerEmploymentSeq(int minWearerEmployment) {
		this.minWearerEmployment = minWearerEmployment;
	}

	/**
	 * @return Returns the maxWearerEmployment.
	 */
	public int getMaxWearerEmploymentSeq() {
		return maxWearerEmployment;
	}

	/**
	 * @param maxWearerEmployment The maxWearerEmployment to set.
	 */
	public void setMaxWearerEmploymentSeq(int maxWearerEmployment) {
		this.maxWearerEmployment = maxWearerEmployment;
	}


	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setChangeWearerGD(boolean changeWearerGD) {
		this.changeWearerGD = changeWearerGD;
	}

	public boolean isChangedWearerGD() {
		return changeWearerGD;
	}

	public void setChangeDateInactive(boolean changeDateInactive) {
		this.changeDateInactive = changeDateInactive;
	}

	public boolean isChangeDateInactive() {
		return changeDateInactive;
	}

	public void setActivateAction(ActivateAction activateAction) {
		this.activateAction = activateAction;
	}

	public ActivateAction getActivateAction() {
		return activateAction;
	}

	public void setRemoveResValueFromUI(boolean removeResValueFromUI) {
		this.removeResValueFromUI = removeResValueFromUI;
	}

	public boolean isRemoveResValueFromUI() {
		return removeResValueFromUI;
	}

	public void setPrevCustomerEmployeeNumber(String string) {
		prevCustomerEmployeeNumber = string;
	}

	public String getPrevCustomerEmployeeNumber() {
		return prevCustomerEmployeeNumber;
	}

	@Override
	public void fillDefaultValues() {
		// Runs from the constructor after the field initializers. Only the fields listed here are
		// reset. Employments, the min/max employment sequences, the attach flag fields, the budget
		// change date, the previous employee number and allowInactiveModifications keep their
		// current values.
		wearerNumber = 0;
		fullName = "";
		searchName = "";
		emblemName = "";
		customerEmployeeNumber = "";
		// A new wearer defaults to 'M'.
		sex = 'M';
		dummyForPool = false;
		prevDummyForPool = false;
		// Defaults the active date to the current time from ABSCalendar.
		dateActive = new Date(ABSCalendar.getInstance().getTime().getTime());
		// A new wearer stays active until the maximum date from ABSDateUtils.
		dateInactive = ABSDateUtils.getABSMaxDate();
		remark = "";
		customer = null;
		flag = null;
		firstName = "";
		changeWearerGD = false;
		changeDateInactive = false;
		activateAction = ActivateAction.NONE;
		removeResValueFromUI = false;
		// For MUA Web
		webWearer=false;
		emailAddress=null;
		password=null;
		convertedPassword=null;
		languageID=0;
		allowOrderingViaWeb=0;
		emailStatus=EMAIL_STATUS_NOT_APPLICABLE;
		// New wearers use manual emblem naming, so emblemName is taken as entered.
		emblemNameOption=EMBLEM_MANUAL;
		muaWearerProfile=null;
		emblemNameLine2 = null;
	}

	@Override
	public PersistentObject makeCopy() {
		return super.makeCopy();
	}

	/**
	 * Returns a string representation of the wearer with its ID, main fields
	 * and the IDs of its customer and flag.
	 * 
	 * @return a string representation of the object.
	 */
	@Override
	public String toString() {
		// Customer and flag are printed by ID only, so the string does not depend on their own
		// toString.
		return "Wearer: ID=" + getID() + ",wearerNumber=" + wearerNumber + ",fullName="
				+ fullName + ",firstName=" + firstName + ",searchName="
				+ searchName + ",emblemName=" + emblemName + ",customerEmployeeNumber="
				+ customerEmployeeNumber + ",sex=" + sex + ",dummyForPool=" + dummyForPool
				+ ",remark=" + remark + ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()))
				+ ",flag=" + (flag == null ? "null" : String.valueOf(flag.getID()));
	}

	
	/**
	 * The five transient dates are written as longs right after the default fields, in this fixed
	 * order. readObject reads them back in the same order, so any added, removed or reordered date
	 * must change both methods alike, or every later value is read into the wrong field.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(dateActive));
		s.writeLong(ABSDateUtils.fromDateToLong(dateInactive));
		s.writeLong(ABSDateUtils.fromDateToLong(flagStartDate));
		s.writeLong(ABSDateUtils.fromDateToLong(garmentsBudgetChangeDate));
		s.writeLong(ABSDateUtils.fromDateToLong(attachFlagStartDate));
	}
	
	private void readObject(ObjectInputStream s) throws IOException,  ClassNotFoundException {
		s.defaultReadObject();
		// Reads the longs in the order writeObject wrote them: active, inactive, flag start,
		// budget change, attach flag start.
		dateActive = ABSDateUtils.fromLongToDate(s.readLong());
		dateInactive = ABSDateUtils.fromLongToDate(s.readLong());
		flagStartDate = ABSDateUtils.fromLongToDate(s.readLong());
		garmentsBudgetChangeDate = ABSDateUtils.fromLongToDate(s.readLong());
		attachFlagStartDate = ABSDateUtils.fromLongToDate(s.readLong());
	
	}

	public boolean isDisplayInactive() {
		// A wearer shows as inactive when the inactive date is today or earlier, or the active
		// date is still in the future. With the defaults (active today, inactive at the maximum
		// date) a new wearer shows as active.
		return ABSDateUtils.compareSQLDates(getDateInactive(), 
						new Date(System.currentTimeMillis())) <= 0
				|| ABSDateUtils.compareSQLDates(getDateActive(), 
						new Date(System.currentTimeMillis())) > 0;
	}
	
	/**
	 * Return what kind of changes are made to email
	 * @param oldEmail person email before modification
	 * @param newEmail person email after modification
	 *@return indicator for the result of the check
	 *<pre>
	 *		-1 one of the emails is missing
	 *		0 new email is valid and differs from the old one
	 *		1 old email differs from the wearer's current email
	 *		2 new email is the same as the old one
	 *		3 new email is invalid
	 *</pre>
	 */
	public int validateEmail(String oldEmail, String newEmail) { 
		//-1 one of the emails is missing
		if (oldEmail==null || newEmail==null) return -1;

		//1 old email differs from the wearer's current email
		if (!oldEmail.equalsIgnoreCase(this.emailAddress)) return 1;

		//2 new email is the same as the old one
		if (oldEmail.equalsIgnoreCase(newEmail)) return 2;
		
		//3 new email is invalid
		if (!ABSStringUtils.isValidEmail(newEmail)) return 3;

		//0 new email is valid and differs from the old one
		return 0;
	}

	/**
	 * Set attach unique item flag to true/false whereas it is true if 
	 * the user has checked the checkbox attach unique item flags in the UI
	 * @param attachUniqueItemFlags user has checked the check box attach 
	 * unique item flag true
	 */	
	public void setAttachUniqueItemFlags(boolean attachUniqueItemFlags) {
		this.attachUniqueItemFlags = attachUniqueItemFlags;
	}

	/**
	 * Get if flags have to be attached to the unique items
	 * @return true flags have to be attached to the items
	 */
	public boolean isAttachUniqueItemFlags() {
		return attachUniqueItemFlags;
	}

	/**
	 * Sets the date the flag starts. This date is used for a wearer and
	 * for the attached unique items
	 * @param attachFlagStartDate the date the flag starts
	 */
	public void setAttachFlagStartDate(Date attachFlagStartDate) {
		this.attachFlagStartDate = attachFlagStartDate!=null?new Date(attachFlagStartDate.getTime()):null;
	}

	/**
	 * Gets the date the flag starts. This date is used for a wearer and
	 * for the attached unique items
	 * @return the date the flag starts safe copy
	 */
	public Date getAttachFlagStartDate() {
		return attachFlagStartDate!=null?new	Date(attachFlagStartDate.getTime()):null;
	}

	/**
	 * Sets the remark for attach flag
	 * @param attachFlagRemark the remark for the attach flag
	 */
	public void setAttachFlagRemark(String attachFlagRemark) {
		this.attachFlagRemark = attachFlagRemark;
	}

	/**
	 * Get remark for attach flag
	 * @return remark for the attach flag
	 */
	public String getAttachFlagRemark() {
		return attachFlagRemark;
	}

	/**
	 * Sets the flag indicating if the wearer is wearer for Web
	 * @param webWearer Flag indicating if wearer is wearer for WEB
	 */
	public void setWebWearer(boolean webWearer) {
		this.webWearer = webWearer;
	}

	/**
	 * Gets the flag indicating if the wearer is wearer for Web 
	 * @return  Flag indicating if wearer is wearer for WEB
	 */
	public boolean isWebWearer() {
		return webWearer;
	}

	/**
	 * Sets e-mail address of wearer for MUA Web
	 * @param emailAddress e-mail address of wearer for MUA Web
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	/** 
	 * Gets e-mail address of wearer for MUA Web
	 * @return e-mail address of wearer for MUA Web
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * Sets password for MUA Web
	 * @param password encrypted password for MUA Web
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/** 
	 * Gets password for MUA Web
	 * @return encrypted password for MUA Web
	 */
	public String getPassword() {
		return password;
	}
	
    /**
     * Sets converted password for MUA Web
     * @param password  converted password for MUA Web 
     */
    public void setConvertedPassword(String password) {
        this.convertedPassword = password;
    }
    
    /**
     * Gets converted password for MUA Web
     * @return  converted password 
     */
    public String getConvertedPassword() {
        return convertedPassword;
    }

	/**
	 * Sets language identifier for MUA Web
	 * @param languageID identifier indicating language that will be used for MUA Web
	 */
	public void setLanguageID(long languageID) {
		this.languageID = languageID;
	}

	/**
	 * Get language identifier for MUA Web
	 * @return identifier indicating language that will be used for MUA Web
	 */
	public long getLanguageID() {
		return languageID;
	}

	/**
	 * Sets indicator for allowing ordering via Web
	 * @param allowOrderingViaWeb indicator for allowing wearer to perform 
	 * ordering via WEB
	 */
	public void setAllowOrderingViaWeb(int allowOrderingViaWeb) {
		this.allowOrderingViaWeb = allowOrderingViaWeb;
	}

	/**
	 * Gets indicator for allowing ordering via Web 
	 * @return indicator for allowing wearer to perform  ordering via WEB
	 */
	public int getAllowOrderingViaWeb() {
		return allowOrderingViaWeb;
	}
	
	/**
	 * Sets the email status of the wearer for Web
	 * @param emailStatus the status of email wearer has for Web
	 * 			0 - Not Applicable
	 * 			1 - Ready to be send
	 * 			2 - Sent
	 */
	public void setEmailStatus(int emailStatus) {
		this.emailStatus = emailStatus;
	}

	/**
	 * Gets the email status the wearer has for Web
	 * 			0 - Not Applicable
	 * 			1 - Ready to be send
	 * 			2 - Sent
	 * @return email status the wearer has for Web
	 */
	public int getEmailStatus() {
		return emailStatus;
	}

	/**
	 * @param emblemNameOption The emblemNameOption to set.
	 */
	public void setEmblemNameOption(int emblemNameOption) {
		this.emblemNameOption = emblemNameOption;
	}

	/**
	 * @return Returns the emblemNameOption.
	 */
	public int getEmblemNameOption() {
		return emblemNameOption;
	}

	/**
	 * Sets indicator for allowing inactive wearer modifications
	 * @param allowInactiveModifications indicator for allowing inactive wearer modifications
	 * -1 don't have to set, get them from config
	 * 0 - do not allow inactive wearer modifications
	 * 1 - allow inactive wearer modifications
	 */
	public void setAllowInactiveModifications(short allowInactiveModifications) {
		this.allowInactiveModifications = allowInactiveModifications;
	}

	/**
	 * Get indicator for allowing inactive wearer modifications
	 * @return indicator for allowing inactive wearer modifications
	 * -1 don't have to set, get them from config
	 * 0 - do not allow inactive wearer modifications
	 * 1 - allow inactive wearer modifications 
	 */ 
	public short getAllowInactiveModifications() {
		return allowInactiveModifications;
	}

	public MUAWearerProfile getMuaWearerProfile() {
		return muaWearerProfile;
	}

	public void setMuaWearerProfile(MUAWearerProfile muaWearerProfile) {
		this.muaWearerProfile = muaWearerProfile;
	}

	public String getEmblemNameLine2() {
		return emblemNameLine2;
	}

	public void setEmblemNameLine2(String emblemNameLine2) {
		this.emblemNameLine2 = emblemNameLine2;
	}

	@Override
	public ArrayList<DialogFlexFields> getAllDialogFlexFields() {
		// Unchecked cast: the field is declared as a List, but only the setter below writes it and
		// it takes an ArrayList, so the cast holds. Storing any other List type here would make
		// this getter throw ClassCastException.
		return (ArrayList<DialogFlexFields>) allDialogFlexFields;
	}

	@Override
	public void setAllDialogFlexFields(ArrayList<DialogFlexFields> allDialogFlexFields) {
		this.allDialogFlexFields = allDialogFlexFields;
	}
	
	/**
	 * Starts as null; nothing in this class fills it, so callers get null until the setter is
	 * used.
	 */
	private List<DialogFlexFields> allDialogFlexFields;
}
