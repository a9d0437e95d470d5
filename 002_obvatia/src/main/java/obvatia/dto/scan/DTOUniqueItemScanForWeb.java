package obvatia.dto.scan;

import java.io.Serializable;

/**
 * A scan of a unique item shown on the web.
 */
public class DTOUniqueItemScanForWeb implements Serializable {
}
