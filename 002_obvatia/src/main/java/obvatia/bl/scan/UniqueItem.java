package obvatia.bl.scan;

import java.io.Serializable;

/**
 * A garment known by its own code.
 */
public class UniqueItem implements Serializable {
}
