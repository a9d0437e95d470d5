/*
 * Declares no methods, so implementing it requires no code at all.
 */
package obvatia.bl.scan;

public interface IReturnToStockMgr {
}
