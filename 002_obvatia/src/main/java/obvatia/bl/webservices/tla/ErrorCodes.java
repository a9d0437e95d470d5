/*
 * Declares the fixed string codes for success and error outcomes as public static final constants,
 * with no methods or state. Codes fall into plain numeric strings, a negative generic code, and
 * prefixed families for login, scan, truck, mark-ready and license errors.
 */
package obvatia.bl.webservices.tla;

/**
 * TLA error codes.
 * 
 */
public class ErrorCodes {

	// CHECKSTYLE:OFF
	public final static String CODE_OK = "OK";
	/**
	 * These numeric codes are strings, so they must be matched with equals; compared as text,
	 * "998" sorts after "1000".
	 */
	public final static String CODE_APP_VERSION_TOO_OLD = "998";
	public final static String CODE_UNEXPECTED = "999";
	public final static String CODE_SERVICE_UNAVAILABLE = "1000";
	public final static String CODE_WORKSTATION_WRONG = "1001";
	/**
	 * The numeric run goes 1000, 1001, then 1003; 1002 is not assigned in this class.
	 */
	public final static String SYSTEM_USER_INACTIVE = "1003";

	/**
	 * "-999" differs from CODE_UNEXPECTED only by its sign, so each must be matched as a whole
	 * string.
	 */
	public final static String GENERIC_ERROR = "-999";

	/**
	 * Login codes share the ERR_LOGIN_ prefix with a three-digit suffix; suffixes 010 to 012 are
	 * not assigned here, so the values jump from 009 to 013.
	 */
	public final static String CODE_LOGIN_EMPTY_USER = "ERR_LOGIN_001";
	public final static String CODE_INVALIDPLANT = "ERR_LOGIN_002";
	public final static String CODE_LOGIN_INVALID_SYS_USER = "ERR_LOGIN_003";
	public final static String CODE_LOGIN_ALREADY_LOGGEDIN = "ERR_LOGIN_004";
	public final static String CODE_LOGIN_LOCKEDOUT_EXCEPTION = "ERR_LOGIN_005";
	public final static String CODE_LOGIN_CHANGE_PASSWORD_EXCEPTION = "ERR_LOGIN_006";
	public final static String CODE_LOGIN_REMOTE_EXCEPTION = "ERR_LOGIN_007";
	public final static String CODE_TLA_NOTLICENSED = "ERR_LOGIN_008";
	public final static String CODE_LOGIN_INACTIVE_SYS_USER = "ERR_LOGIN_009";
	public final static String CODE_LOGIN_FULL_TASK_MAX_NR_OF_CONNECTIONS = "ERR_LOGIN_013";
	public final static String CODE_LOGIN_MAX_NR_OF_CONNECTIONS = "ERR_LOGIN_014";
	public final static String CODE_LOGIN_CONNECTION_REFUSED_BY_SERVER = "ERR_LOGIN_015";

	/**
	 * Scan codes use the ERR_TLA_SCAN_ prefix; suffix 009 is not assigned, so the values jump from
	 * 008 to 010.
	 */
	public final static String ERROR_TLA_CONTAINER_NOT_ACTIVE = "ERR_TLA_SCAN_001";
	public final static String ERROR_TLA_CONTAINER_NOT_OUTSCANNED = "ERR_TLA_SCAN_002";
	public final static String ERROR_TLA_DELIVERY_NOTE_NOT_LINKED_TO_ROUTECONTROL = "ERR_TLA_SCAN_003";
	public final static String ERROR_TLA_DELIVERY_NOTE_NOT_PROCESSED = "ERR_TLA_SCAN_004";
	public final static String ERROR_TLA_DELIVERY_NOTE_IN_THE_PAST = "ERR_TLA_SCAN_005";
	public final static String ERROR_TLA_UNKNOWN_DELIVERY_NOTE_OR_CONTAINER = "ERR_TLA_SCAN_006";
	public final static String ERROR_TLA_UNKNOWN_DELIVERY_NOTE = "ERR_TLA_SCAN_007";
	public final static String ERROR_TLA_DELIVERY_NOTE_LINKED_TO_ANOTHER_ROUTECONTROL = "ERR_TLA_SCAN_008";
	public final static String ERROR_TLA_DELIVERY_NOTE_CONTAINS_MORE_THAN_ONE_CONTAINER = "ERR_TLA_SCAN_010";
	public final static String ERROR_TLA_UNKNOWN_CONTAINER = "ERR_TLA_SCAN_011";
	public final static String ERROR_TLA_VIRTUAL_ROUTE_TRUCK_LOADING_NOT_IMPLEMENTED = "ERR_TLA_SCAN_012";

	/**
	 * Truck codes form their own ERR_TLA_TRUCK_ family, numbered 001 to 004 without gaps.
	 */
	public final static String ERROR_TLA_TRUCK_ID_CODE_TOO_LONG = "ERR_TLA_TRUCK_001";
	public final static String ERROR_TLA_TRUCK_BARCODE_ALREADY_EXISTS = "ERR_TLA_TRUCK_002";
	public final static String ERROR_TLA_TRUCK_BARCODE_NOT_CORRECT = "ERR_TLA_TRUCK_003";
	public final static String ERROR_TLA_TRUCK_BARCODE_EXISTS_AS_TRUCK_CODE = "ERR_TLA_TRUCK_004";
	
	/**
	 * Mark-ready codes use the ERR_TLA_MARK_READY_ prefix, numbered 001 to 007 without gaps.
	 */
	public final static String ERROR_TLA_MARK_READY_PACKING_NOTE_NOT_GENERATED = "ERR_TLA_MARK_READY_001";
	public final static String ERROR_TLA_MARK_READY_ALREADY_TRANSFERRED = "ERR_TLA_MARK_READY_002";
	public final static String ERROR_TLA_MARK_READY_INVOICES_NOT_GENERATED = "ERR_TLA_MARK_READY_003";
	public final static String ERROR_TLA_MARK_READY_SETTLEMENT_ALREADY_STARTED = "ERR_TLA_MARK_READY_004";
	public final static String ERROR_TLA_MARK_READY_NO_MOBILE_DEVICE_FOR_DRIVER = "ERR_TLA_MARK_READY_005";
	public final static String ERROR_TLA_MARK_READY_NO_DRIVER_FOR_ROUTE_CONTROL = "ERR_TLA_MARK_READY_006";
	public final static String ERROR_TLA_MARK_READY_VIRTUAL_ROUTES_NOT_READY = "ERR_TLA_MARK_READY_007";


	/**
	 * The license family holds this single code.
	 */
	public final static String CODE_MAXIMUM_NR_LICENSE_EXCEEDED = "ERR_LICENSE_001";


	// CHECKSTYLE:ON
}
