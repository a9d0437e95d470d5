package obvatia.bl.garment;

import java.io.Serializable;

/**
 * A garment selected for replacement or renewal.
 */
public class ReplacementRenewal implements Serializable {
}
