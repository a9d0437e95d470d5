package obvatia.dto;

import java.io.Serializable;

/**
 * A business unit.
 */
public class BusinessUnitDTO implements Serializable {
}
