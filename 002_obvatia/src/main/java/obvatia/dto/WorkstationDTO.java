package obvatia.dto;

import java.io.Serializable;

/**
 * A workstation.
 */
public class WorkstationDTO implements Serializable {
}
