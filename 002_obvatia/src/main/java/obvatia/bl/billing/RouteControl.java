package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * The control of one drive of a route.
 */
public class RouteControl extends PersistentObject {
}
