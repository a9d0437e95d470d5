package obvatia.dto;

import java.io.Serializable;

/**
 * A print queue.
 */
public class DTOPrintQueue2 implements Serializable {
}
