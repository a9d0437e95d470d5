package obvatia.bl.delivery;

import java.io.Serializable;

/**
 * A consignment note.
 */
public class ConsignmentNote implements Serializable {
}
