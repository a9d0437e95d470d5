package obvatia.bl.ors;

import obvatia.bl.PersistentObject;

/**
 * A scheme of treatment checks.
 */
public class TreatmentCheckScheme extends PersistentObject {
}
