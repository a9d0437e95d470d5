package obvatia.bl.product;

import java.io.Serializable;

/**
 * A washing process.
 */
public class WashingProcess implements Serializable {
}
