/*
 * Declares no methods, so any class can implement it without adding code.
 */
package obvatia.bl.billing;

public interface IBillingMgr {
}
