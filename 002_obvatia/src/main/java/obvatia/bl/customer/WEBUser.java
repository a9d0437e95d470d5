package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A user of the web portal.
 */
public class WEBUser extends PersistentObject {
}
