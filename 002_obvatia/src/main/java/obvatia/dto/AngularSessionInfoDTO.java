/*
 * A Serializable class that declares no fields or methods of its own.
 */
package obvatia.dto;

import java.io.Serializable;

public class AngularSessionInfoDTO implements Serializable {
}
