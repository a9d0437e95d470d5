package obvatia.dto.garment;

import java.io.Serializable;

/**
 * A wearer employment, small.
 */
public class DTOWearerEmploymentSmall implements Serializable {
}
