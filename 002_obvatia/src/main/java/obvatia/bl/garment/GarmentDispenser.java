/*
 * Persistent dispenser record holding a code, a description and a DeliveryPoint; the setters
 * assign without checks, so each field stays null until set.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryPoint;

/**
 * A garment dispenser.
 */
public class GarmentDispenser extends PersistentObject {

	private String code;
	private String description;
	/**
	 * Stored by reference as passed in; DTOWearerEmploymentSmall keeps a delivery point of the
	 * dispenser in a field of its own.
	 */
	private DeliveryPoint deliveryPoint;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public DeliveryPoint getDeliveryPoint() {
		return deliveryPoint;
	}

	public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
		this.deliveryPoint = deliveryPoint;
	}
}
