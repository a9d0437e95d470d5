/*
 * An interface with no members; any class can implement it without adding code.
 */
package obvatia.bl.webservices.mua;

public interface IMyUniformAssistantMgr {
}
