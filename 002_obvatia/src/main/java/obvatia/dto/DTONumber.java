package obvatia.dto;

import java.io.Serializable;

/**
 * A number.
 */
public class DTONumber implements Serializable {
}
