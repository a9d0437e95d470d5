package obvatia.bl.delivery;

import java.io.Serializable;

/**
 * A packing note.
 */
public class PackingNote implements Serializable {
}
