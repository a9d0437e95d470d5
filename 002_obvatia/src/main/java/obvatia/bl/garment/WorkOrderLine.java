package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A line of a work order.
 */
public class WorkOrderLine extends PersistentObject {
}
