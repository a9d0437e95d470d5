/*
 * Adds no fields or methods; all its state comes from PersistentObject.
 */
package obvatia.bl.applicationaccess.webX;

import obvatia.bl.PersistentObject;

public class SystemUserPreference extends PersistentObject {
}
