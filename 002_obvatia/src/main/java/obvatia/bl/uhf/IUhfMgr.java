/*
 * Declares no methods; implementing it needs no code and adds only a type.
 */
package obvatia.bl.uhf;

public interface IUhfMgr {
}
