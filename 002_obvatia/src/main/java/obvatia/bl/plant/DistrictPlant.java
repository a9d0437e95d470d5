package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A district of a plant.
 */
public class DistrictPlant extends PersistentObject {
}
