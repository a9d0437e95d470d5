package obvatia.bl.applicationaccess;

import java.io.Serializable;

/**
 * The parameters of the transaction debugging of the application server.
 */
public class TransactionDebugParameters implements Serializable {
}
