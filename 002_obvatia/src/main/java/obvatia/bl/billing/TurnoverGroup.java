package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A turnover group of invoice lines.
 */
public class TurnoverGroup extends PersistentObject {
}
