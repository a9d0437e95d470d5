package obvatia.bl.scan;

import java.io.Serializable;

/**
 * A reason for ragging a garment.
 */
public class RagReason implements Serializable {
}
