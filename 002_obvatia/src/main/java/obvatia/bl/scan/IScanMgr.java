/*
 * An interface with no members; only the type name is available to callers.
 */
package obvatia.bl.scan;

public interface IScanMgr {
}
