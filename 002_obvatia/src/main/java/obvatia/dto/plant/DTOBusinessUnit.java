/*
 * Serializable type with no fields, so instances hold no data.
 */
package obvatia.dto.plant;

import java.io.Serializable;

public class DTOBusinessUnit implements Serializable {
}
