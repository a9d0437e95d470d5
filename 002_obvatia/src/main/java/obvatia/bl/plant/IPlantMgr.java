/*
 * An interface with no members; classes implement it without writing any methods.
 */
package obvatia.bl.plant;

public interface IPlantMgr {
}
