/*
 * Serializable type with no fields, so instances carry no data.
 */
package obvatia.dto;

import java.io.Serializable;

public class DTOMobileDeviceInfo implements Serializable {
}
