/*
 * An interface with no methods; implementing it requires no code at all.
 */
package obvatia.bl.webservices.wof;

public interface IWorkOrderFulfillmentMgr {
}
