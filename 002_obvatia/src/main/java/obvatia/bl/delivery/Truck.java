package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * A truck.
 */
public class Truck extends PersistentObject {
}
