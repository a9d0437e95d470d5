package obvatia.bl.session;

import java.io.Serializable;

/**
 * The logging settings of the database of the application server.
 */
public class DatabaseSettingsLoggingInfo implements Serializable {
}
