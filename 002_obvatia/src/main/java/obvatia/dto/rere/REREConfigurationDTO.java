package obvatia.dto.rere;

import java.io.Serializable;

/**
 * A configuration of the repair registration.
 */
public class REREConfigurationDTO implements Serializable {
}
