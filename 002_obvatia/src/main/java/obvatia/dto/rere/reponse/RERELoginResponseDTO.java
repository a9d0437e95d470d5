/*
 * Carries the result of a login as a mutable bean: lists of business units, workstations and
 * configuration entries, the current selection from them, user display data and two flags, each
 * set and read through a plain getter and setter pair with no checks.
 */
package obvatia.dto.rere.reponse;

import obvatia.dto.BusinessUnitDTO;
import obvatia.dto.WorkstationDTO;
import obvatia.dto.rere.REREConfigurationDTO;

import java.util.List;

/**
 * Inherits the fields of REREBasicResponseDTO; nothing here overrides or touches them.
 */
public class RERELoginResponseDTO extends REREBasicResponseDTO {
	/**
	 * Stays null until setBusinessUnitList is called; no default empty list is created.
	 */
	private List<BusinessUnitDTO> businessUnitList;
	private List<WorkstationDTO> workstationList;
	/**
	 * Not checked against businessUnitList, so it may hold a unit absent from that list.
	 */
	private BusinessUnitDTO currentBusinessUnit;
	private WorkstationDTO currentWorkstation;
	private String systemUserLanguage;
	private String systemUserFullName;
	/**
	 * Held exactly as given; this class performs no encryption or decoding of the value.
	 */
	private String encryptedPassword;
	/**
	 * Both boolean flags default to false when their setters are never called.
	 */
	private boolean singleTaskUser;
	private boolean secured;
	
	private List<REREConfigurationDTO> configurationList;

	public List<BusinessUnitDTO> getBusinessUnitList() {
		return businessUnitList;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show through the getter.
	 */
	public void setBusinessUnitList(List<BusinessUnitDTO> businessUnitList) {
		this.businessUnitList = businessUnitList;
	}

	public List<WorkstationDTO> getWorkstationList() {
		return workstationList;
	}

	public void setWorkstationList(List<WorkstationDTO> workstationList) {
		this.workstationList = workstationList;
	}
	
	public BusinessUnitDTO getCurrentBusinessUnit() {
		return currentBusinessUnit;
	}

	public void setCurrentBusinessUnit(BusinessUnitDTO currentBusinessUnit) {
		this.currentBusinessUnit = currentBusinessUnit;
	}

	public WorkstationDTO getCurrentWorkstation() {
		return currentWorkstation;
	}

	public void setCurrentWorkstation(WorkstationDTO currentWorkstation) {
		this.currentWorkstation = currentWorkstation;
	}

	public String getSystemUserLanguage() {
		return systemUserLanguage;
	}

	public void setSystemUserLanguage(String systemUserLanguage) {
		this.systemUserLanguage = systemUserLanguage;
	}

	public String getSystemUserFullName() {
		return systemUserFullName;
	}

	public void setSystemUserFullName(String systemUserFullName) {
		this.systemUserFullName = systemUserFullName;
	}

	public String getEncryptedPassword() {
		return encryptedPassword;
	}

	public void setEncryptedPassword(String encryptedPassword) {
		this.encryptedPassword = encryptedPassword;
	}
	
	public boolean isSecured() {
		return secured;
	}

	public void setSecured(boolean secured) {
		this.secured = secured;
	}
	
	public boolean isSingleTaskUser() {
		return singleTaskUser;
	}

	public void setSingleTaskUser(boolean singleTaskUser) {
		this.singleTaskUser = singleTaskUser;
	}

	

	public List<REREConfigurationDTO> getConfigurationList() {
		return configurationList;
	}

	public void setConfigurationList(List<REREConfigurationDTO> configurationList) {
		this.configurationList = configurationList;
	}

	

}
