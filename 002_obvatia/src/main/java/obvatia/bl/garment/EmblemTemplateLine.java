package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A line of an emblem template.
 */
public class EmblemTemplateLine extends PersistentObject {
}
