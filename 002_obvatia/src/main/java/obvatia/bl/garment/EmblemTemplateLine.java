package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * A line of an emblem template.
 */
public class EmblemTemplateLine extends PersistentObjectDesc {
}
