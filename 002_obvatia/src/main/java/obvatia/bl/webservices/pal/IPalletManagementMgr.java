/*
 * Declares no methods, so implementing it adds a type and nothing more.
 */
package obvatia.bl.webservices.pal;

public interface IPalletManagementMgr {
}
