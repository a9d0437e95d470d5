package obvatia.bl.applicationaccess;

import java.io.Serializable;

/**
 * A dialog of the ABSSolute client.
 */
public class Dialogs implements Serializable {
}
