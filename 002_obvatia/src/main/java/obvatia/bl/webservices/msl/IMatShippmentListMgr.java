/*
 * Declares no methods; the interface name is all it contributes to implementers.
 */
package obvatia.bl.webservices.msl;

public interface IMatShippmentListMgr {
}
