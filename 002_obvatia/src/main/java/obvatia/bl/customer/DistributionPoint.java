/*
 * Places a numbered distribution point under a department and gives it its own cost center
 * reference.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A distribution point of a customer.
 */
public class DistributionPoint extends PersistentObject {

	private Department department;
	/**
	 * Primitive int that is 0 until set; uniqueness within the department is not checked here.
	 */
	private int distributionPointNumber;
	private String description;
	/**
	 * Separate from the department's own cost center; nothing here copies one from the other.
	 */
	private CostCenter costCenter;

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public int getDistributionPointNumber() {
		return distributionPointNumber;
	}

	public void setDistributionPointNumber(int distributionPointNumber) {
		this.distributionPointNumber = distributionPointNumber;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public CostCenter getCostCenter() {
		return costCenter;
	}

	public void setCostCenter(CostCenter costCenter) {
		this.costCenter = costCenter;
	}
}
