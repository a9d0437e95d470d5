package obvatia.bl.ors;

import java.io.Serializable;

/**
 * An ordered and used OR pack.
 */
public class OrderedUsedORPack implements Serializable {
}
