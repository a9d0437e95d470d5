package obvatia.dto.scan;

import java.io.Serializable;

/**
 * A unique item shown on the web.
 */
public class UniqueItemWeb implements Serializable {
}
