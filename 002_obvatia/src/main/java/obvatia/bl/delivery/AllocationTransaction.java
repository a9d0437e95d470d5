package obvatia.bl.delivery;

import java.io.Serializable;

/**
 * An allocation transaction.
 */
public class AllocationTransaction implements Serializable {
}
