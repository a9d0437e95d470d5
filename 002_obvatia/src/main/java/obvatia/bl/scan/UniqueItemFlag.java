package obvatia.bl.scan;

import java.io.Serializable;

/**
 * A flag on a unique item.
 */
public class UniqueItemFlag implements Serializable {
}
