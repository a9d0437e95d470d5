package obvatia.bl.garment;

import java.io.Serializable;

/**
 * A mobile device known to the application server.
 */
public class MobileDevice implements Serializable {
}
