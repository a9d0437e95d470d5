package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * A definition of sort batches.
 */
public class SortBatchDefinition extends PersistentObject {
}
