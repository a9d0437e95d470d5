package obvatia.bl.delivery;

import java.io.Serializable;

/**
 * The status of an allocation.
 */
public class AllocationStatus implements Serializable {
}
