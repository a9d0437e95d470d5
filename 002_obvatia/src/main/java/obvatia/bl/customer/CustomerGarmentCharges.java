/*
 * Holds a customer's garment-charge settings on top of Customer: two flags that waive the prep and
 * emblem charges on the first invoice, a default rent basis code, and rent calculation method
 * codes for positive and negative moves. Both constructors run fillDefaultValues after the
 * superclass constructor, so the flags start false and the rent basis starts at not applicable.
 * The two rent-method fields are not set there and keep Java's default 0.
 */
package obvatia.bl.customer;

public class CustomerGarmentCharges extends Customer {
	
    private static final long serialVersionUID = -7959068553335796467L;
			
	public static final int CUSTOMERGARMENTCHARGES_DEFAULT_NO = 0;
	public static final int CUSTOMERGARMENTCHARGES_DEFAULT_YES = 1;
	/**
	 * Codes 0 to 2 for defaultBM1RentCPWMax; the setter stores any int without checking it against
	 * these values.
	 */
	public static final int DEFAULTBM1_RENT_NOT_APPLICABLE = 0;
	public static final int DEFAULTBM1_RENT_BASED_ON_CIRCULATING_INVENTORY = 1;
	public static final int DEFAULTBM1_RENT_BASED_ON_MAX_INVENTORY = 2;
	/**
	 * These codes are short, while both rentCalcMethod fields are int; a new object leaves those
	 * fields at 0, the value of NO_RENT_CALCULATION.
	 */
	public static final short NO_RENT_CALCULATION = 0;
	public static final short RENT_CALCULATION_PART_BILLING = 1;
	public static final short RENT_CALCULATION_FULL_BILLING = 2;
	public static final short RENT_CALCULATION_NO_BILLING = 3;
	
	private boolean noPrepCharge1stInvoice;
	private boolean noEmblemCharge1stInvoice;
	private int defaultBM1RentCPWMax;
	
	private int rentCalcMethodPositiveMove;
	private int rentCalcMethodNegativeMove;
		
	public CustomerGarmentCharges(){
		// Passes -1 as the ID, so the no-argument form fills defaults through the same
		// constructor.
		this(-1);
	}
	
	public CustomerGarmentCharges(long id) {
		super(id);
		fillDefaultValues();
	}
	
	@Override
	public void fillDefaultValues() {
		noPrepCharge1stInvoice = false;
		noEmblemCharge1stInvoice = false;
		defaultBM1RentCPWMax = DEFAULTBM1_RENT_NOT_APPLICABLE;
	}

	public boolean isNoPrepCharge1stInvoice() {
		return noPrepCharge1stInvoice;
	}
	public void setNoPrepCharge1stInvoice(boolean noPrepCharge1stInvoice) {
		this.noPrepCharge1stInvoice = noPrepCharge1stInvoice;
	}
	public boolean isNoEmblemCharge1stInvoice() {
		return noEmblemCharge1stInvoice;
	}
	public void setNoEmblemCharge1stInvoice(boolean noEmblemCharge1stInvoice) {
		this.noEmblemCharge1stInvoice = noEmblemCharge1stInvoice;
	}
	public int getDefaultBM1RentCPWMax() {
		return defaultBM1RentCPWMax;
	}
	public void setDefaultBM1RentCPWMax(int defaultBM1RentCPWMax) {
		this.defaultBM1RentCPWMax = defaultBM1RentCPWMax;
	}
	
	public int getRentCalcMethodPositiveMove() {
		return rentCalcMethodPositiveMove;
	}

	public void setRentCalcMethodPositiveMove(int rentCalcMethodPositiveMove) {
		this.rentCalcMethodPositiveMove = rentCalcMethodPositiveMove;
	}

	public int getRentCalcMethodNegativeMove() {
		return rentCalcMethodNegativeMove;
	}

	public void setRentCalcMethodNegativeMove(int rentCalcMethodNegativeMove) {
		this.rentCalcMethodNegativeMove = rentCalcMethodNegativeMove;
	}

}
