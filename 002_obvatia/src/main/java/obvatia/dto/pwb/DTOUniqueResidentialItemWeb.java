package obvatia.dto.pwb;

import java.io.Serializable;

/**
 * A unique residential item shown on the web.
 */
public class DTOUniqueResidentialItemWeb implements Serializable {
}
