package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A sound that the client plays.
 */
public class Sound extends PersistentObject {

	public Sound(long id) {
		super(id);
	}
}
