package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A placement of an emblem on a garment.
 */
public class Placement extends PersistentObject {
}
