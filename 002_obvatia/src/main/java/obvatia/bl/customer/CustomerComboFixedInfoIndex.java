/*
 * Assigns each fixed customer lookup list a consecutive int index from 0 to 20, every constant
 * being the previous one plus one.
 */
package obvatia.bl.customer;

public final class CustomerComboFixedInfoIndex {

	/**
	 * Private constructor so the class is used only through its static constants.
	 */
	private CustomerComboFixedInfoIndex() {
	}
	public static final int DEFAULT_BU = 0;
	/**
	 * Because each value derives from the one before, inserting a constant mid-list shifts every
	 * later index by one.
	 */
	public static final int COUNTRY = DEFAULT_BU + 1;
	public static final int LANGUAGE = COUNTRY + 1;
	public static final int MARKET_SEGMENT = LANGUAGE + 1;
	public static final int SALES_AREA = MARKET_SEGMENT + 1;
	public static final int CHAIN = SALES_AREA + 1;
	public static final int COMMUNICATION_METHOD = CHAIN + 1;
	public static final int PAYMENT_TERMS = COMMUNICATION_METHOD + 1;
	public static final int FORM_LAYOUT = PAYMENT_TERMS + 1;
	public static final int CURRENCY = FORM_LAYOUT + 1;
	public static final int BANK_INSTITUTION = CURRENCY + 1;
	public static final int LABEL_LAYOUT = BANK_INSTITUTION + 1;
	public static final int MIS_TURNOVER_GROUP = LABEL_LAYOUT + 1;
	public static final int STATES = MIS_TURNOVER_GROUP + 1;
	public static final int QUALITY_GRADE = STATES + 1;
	public static final int AQUISITION_CODE = QUALITY_GRADE + 1;
	public static final int NATIONAL_ACCOUNT = AQUISITION_CODE + 1;
	public static final int WASTE_SITE = NATIONAL_ACCOUNT + 1;
	public static final int MUNICIPALITY = WASTE_SITE + 1;
	public static final int CUSTOMER_RANKING = MUNICIPALITY + 1;
	/**
	 * Highest index, 20; an array holding one slot per list needs 21 entries.
	 */
	public static final int RESIDUAL_VALUE_SCHEME = CUSTOMER_RANKING + 1;
}
