package obvatia.bl.applicationaccess;

import java.io.Serializable;

/**
 * A process that runs in a plant.
 */
public class PlantProcess implements Serializable {
}
