package obvatia.dto.ra;

import java.io.Serializable;

/**
 * A modification of a wearer inventory.
 */
public class WearerInventoryModDTO implements Serializable {
}
