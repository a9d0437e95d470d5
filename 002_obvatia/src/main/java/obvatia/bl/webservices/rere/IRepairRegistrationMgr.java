/*
 * An empty interface; variables of this type offer only Object's methods.
 */
package obvatia.bl.webservices.rere;

public interface IRepairRegistrationMgr {
}
