/*
 * Declares no methods, so a variable of this type exposes nothing more than Object does.
 */
package obvatia.bl.delivery;

public interface IDeliveryMgr {
}
