package obvatia.bl.customer;

import java.io.Serializable;

/**
 * The target usage of a budget unit.
 */
public class TargetUsagePerBudgetUnitDTO implements Serializable {
}
