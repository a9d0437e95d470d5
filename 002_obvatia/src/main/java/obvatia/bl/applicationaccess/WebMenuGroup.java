package obvatia.bl.applicationaccess;

import java.io.Serializable;

/**
 * A group of dialogs in the menu of the web portal.
 */
public class WebMenuGroup implements Serializable {
}
