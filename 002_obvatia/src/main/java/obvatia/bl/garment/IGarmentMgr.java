package obvatia.bl.garment;

import obvatia.exceptions.ServerArchipelException;

public interface IGarmentMgr {

	/**
	 * @return the sound configured for the event of the category, or null when there is none
	 */
	SoundConfiguration getSoundConfigurationForEvent(String category, String event) throws ServerArchipelException;
}
