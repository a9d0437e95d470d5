package obvatia.bl.applicationaccess;

import java.io.Serializable;

/**
 * An event logged by the web portal.
 */
public class WebPortalEvent implements Serializable {
}
