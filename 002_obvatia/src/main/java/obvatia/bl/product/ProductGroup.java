package obvatia.bl.product;

import java.io.Serializable;

/**
 * A group of products.
 */
public class ProductGroup implements Serializable {
}
