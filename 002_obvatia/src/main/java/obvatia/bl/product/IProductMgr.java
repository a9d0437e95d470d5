/*
 * Declares no methods; it exists here only as a type that callers can name.
 */
package obvatia.bl.product;

public interface IProductMgr {
}
