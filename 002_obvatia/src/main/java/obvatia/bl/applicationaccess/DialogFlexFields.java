package obvatia.bl.applicationaccess;

import java.io.Serializable;

/**
 * The flex fields that a dialog shows.
 */
public class DialogFlexFields implements Serializable {
}
