package obvatia.bl.scan;

import java.io.Serializable;

/**
 * A unique item that is not in a pool.
 */
public class UniqueItemNonPool implements Serializable {
}
