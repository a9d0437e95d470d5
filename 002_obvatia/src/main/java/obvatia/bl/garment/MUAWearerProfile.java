package obvatia.bl.garment;

import java.io.Serializable;

/**
 * The profile of a wearer in My Uniform Assistant.
 */
public class MUAWearerProfile implements Serializable {
}
