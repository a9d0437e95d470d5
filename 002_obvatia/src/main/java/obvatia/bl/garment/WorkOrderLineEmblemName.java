package obvatia.bl.garment;

import java.io.Serializable;

/**
 * A name embroidered on the emblem of a work order line.
 */
public class WorkOrderLineEmblemName implements Serializable {
}
