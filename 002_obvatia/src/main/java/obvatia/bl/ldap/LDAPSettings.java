/*
 * Persistent object with no fields or methods beyond PersistentObject's.
 */
package obvatia.bl.ldap;

import obvatia.bl.PersistentObject;

public class LDAPSettings extends PersistentObject {
}
