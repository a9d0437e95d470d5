package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * An identification flag of a wearer or a garment.
 */
public class Flag extends PersistentObject {
}
