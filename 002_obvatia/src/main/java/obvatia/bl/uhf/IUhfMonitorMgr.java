/*
 * An empty interface, so references of this type expose only Object's methods.
 */
package obvatia.bl.uhf;

public interface IUhfMonitorMgr {
}
