/*
 * Serializable, compact wearer record: an id fixed at construction, a number and names, sex, a
 * pool marker, active and inactive dates, a remark and a flag as a DTOCode. Apart from the id,
 * every field has a plain setter with no checks.
 */
package obvatia.dto.garment;

import obvatia.dto.DTOCode;

import java.io.Serializable;
import java.sql.Date;

/**
 * A wearer, small.
 */
public class DTOWearerSmall implements Serializable {

	private long id;
	private long number;
	private String searchName;
	/**
	 * fullName and firstName are kept apart; neither is derived from the other or from searchName.
	 */
	private String fullName;
	private String emblemName;
	private String customerEmployeeNumber;
	/**
	 * A char that holds the zero char until set; no set of values is enforced.
	 */
	private char sex;
	/**
	 * Boolean that reads false until set.
	 */
	private boolean dummyForPool;
	/**
	 * No check keeps dateActive before dateInactive; either may be null.
	 */
	private Date dateActive;
	private Date dateInactive;
	private String remark;
	/**
	 * Only a code and description travel here for the flag, not a Flag object.
	 */
	private DTOCode flag;
	private String firstName;

	public DTOWearerSmall(long id) {
		this.id = id;
	}

	public long getID() {
		return id;
	}

	public long getNumber() {
		return number;
	}

	public void setNumber(long number) {
		this.number = number;
	}

	public String getSearchName() {
		return searchName;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getEmblemName() {
		return emblemName;
	}

	public void setEmblemName(String emblemName) {
		this.emblemName = emblemName;
	}

	public String getCustomerEmployeeNumber() {
		return customerEmployeeNumber;
	}

	public void setCustomerEmployeeNumber(String customerEmployeeNumber) {
		this.customerEmployeeNumber = customerEmployeeNumber;
	}

	public char getSex() {
		return sex;
	}

	public void setSex(char sex) {
		this.sex = sex;
	}

	public boolean isDummyForPool() {
		return dummyForPool;
	}

	public void setDummyForPool(boolean dummyForPool) {
		this.dummyForPool = dummyForPool;
	}

	public Date getDateActive() {
		return dateActive;
	}

	public void setDateActive(Date dateActive) {
		this.dateActive = dateActive;
	}

	public Date getDateInactive() {
		return dateInactive;
	}

	public void setDateInactive(Date dateInactive) {
		this.dateInactive = dateInactive;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public DTOCode getFlag() {
		return flag;
	}

	public void setFlag(DTOCode flag) {
		this.flag = flag;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
}
