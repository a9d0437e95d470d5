/*
 * An interface with no members; it serves only as a named type.
 */
package obvatia.bl.billing;

public interface ISoilCountMgr {
}
