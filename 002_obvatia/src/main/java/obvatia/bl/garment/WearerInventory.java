package obvatia.bl.garment;

import java.io.Serializable;

/**
 * The inventory of a product for a wearer.
 */
public class WearerInventory implements Serializable {
}
