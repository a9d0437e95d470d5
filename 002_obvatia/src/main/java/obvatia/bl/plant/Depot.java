package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A depot of a plant.
 */
public class Depot extends PersistentObject {
}
