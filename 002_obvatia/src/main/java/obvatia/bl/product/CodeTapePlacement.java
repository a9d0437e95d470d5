package obvatia.bl.product;

import java.io.Serializable;

/**
 * A placement of the code tape on a product.
 */
public class CodeTapePlacement implements Serializable {
}
