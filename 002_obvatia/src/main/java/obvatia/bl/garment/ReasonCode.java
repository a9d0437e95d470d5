package obvatia.bl.garment;

import java.io.Serializable;

/**
 * A reason code of a garment transaction.
 */
public class ReasonCode implements Serializable {
}
