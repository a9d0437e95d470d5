package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A stop of a route.
 */
public class Stop extends PersistentObject {
}
