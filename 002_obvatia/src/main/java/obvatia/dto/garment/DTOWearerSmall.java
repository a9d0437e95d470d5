package obvatia.dto.garment;

import java.io.Serializable;

/**
 * A wearer, small.
 */
public class DTOWearerSmall implements Serializable {
}
