package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * An employment of a wearer.
 */
public class WearerEmployment extends PersistentObject {
}
