package obvatia.dto.rere.reponse;

import java.io.Serializable;

/**
 * The basis of the answers of the repair registration.
 */
public class REREBasicResponseDTO implements Serializable {
}
