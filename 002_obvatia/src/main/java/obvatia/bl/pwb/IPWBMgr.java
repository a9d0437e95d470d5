/*
 * An empty interface: implementing it adds a type but no required methods.
 */
package obvatia.bl.pwb;

public interface IPWBMgr {
}
