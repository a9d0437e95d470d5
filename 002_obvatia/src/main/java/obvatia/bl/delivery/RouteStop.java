package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * A stop of a route on a delivery day.
 */
public class RouteStop extends PersistentObject {
}
