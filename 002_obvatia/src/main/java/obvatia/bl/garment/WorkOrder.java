package obvatia.bl.garment;

import java.io.Serializable;

/**
 * A work order for garments.
 */
public class WorkOrder implements Serializable {
}
