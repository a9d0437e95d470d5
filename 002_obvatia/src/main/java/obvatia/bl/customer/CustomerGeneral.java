/*
 * Holds a customer's general settings, two non-garment charge flags and an optional residual value
 * scheme, on top of PersistentObject; both constructors pass an id to the superclass and then
 * reset the fields through fillDefaultValues.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class CustomerGeneral extends PersistentObject {

	private boolean nonGarmentChargeResidualValue;	
	private boolean nonGarmentChargeLossCharge;
	private ResidualValueScheme residualValueScheme;
		
	public CustomerGeneral(){
		// Passes id -1, so this path also reaches fillDefaultValues.
		this(-1);
	}
	
	public CustomerGeneral(long id) {
		super(id);
		fillDefaultValues();
	}
	
	@Override
	public void fillDefaultValues() {
		nonGarmentChargeResidualValue = false;
		nonGarmentChargeLossCharge = false;
		// Null means no scheme is set, so getResidualValueScheme callers must handle null.
		residualValueScheme = null;
	}

	public boolean isNonGarmentChargeResidualValue() {
		return nonGarmentChargeResidualValue;
	}

	public void setNonGarmentChargeResidualValue(boolean nonGarmentChargeResidualValue) {
		this.nonGarmentChargeResidualValue = nonGarmentChargeResidualValue;
	}

	public boolean isNonGarmentChargeLossCharge() {
		return nonGarmentChargeLossCharge;
	}

	public void setNonGarmentChargeLossCharge(boolean nonGarmentChargeLossCharge) {
		this.nonGarmentChargeLossCharge = nonGarmentChargeLossCharge;
	}

	public ResidualValueScheme getResidualValueScheme() {
		return residualValueScheme;
	}

	public void setResidualValueScheme(ResidualValueScheme residualValueScheme) {
		this.residualValueScheme = residualValueScheme;
	}	
}
