package obvatia.util;

import java.io.Serializable;

/**
 * Criteria of a selection asked from the application server.
 */
public class SelectionCriteria implements Serializable {
}
