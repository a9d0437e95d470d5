/*
 * Declares no methods; implementers gain only a type that callers can name.
 */
package obvatia.bl.applicationaccess;

public interface IConfigurationMgr {
}
