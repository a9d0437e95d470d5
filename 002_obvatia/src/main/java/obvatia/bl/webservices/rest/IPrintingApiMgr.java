/*
 * Declares no members; it serves only as a type that callers can name.
 */
package obvatia.bl.webservices.rest;

public interface IPrintingApiMgr {
}
