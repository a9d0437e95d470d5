package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A delivery scheme: a customer is visited every <code>frequency</code> weeks, counted
 * from the reference week moved by <code>offsetWeek</code> weeks.
 */
public class DeliveryScheme extends PersistentObject {

	private int frequency;
	private int offsetWeek;

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public int getOffsetWeek() {
		return offsetWeek;
	}

	public void setOffsetWeek(int offsetWeek) {
		this.offsetWeek = offsetWeek;
	}
}
