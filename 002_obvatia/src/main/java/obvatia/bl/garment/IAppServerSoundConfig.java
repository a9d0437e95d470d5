package obvatia.bl.garment;

import obvatia.exceptions.ServerArchipelException;

/**
 * The sounds configured on the application server for the client's events.
 */
public interface IAppServerSoundConfig {

	/**
	 * @param id the ID of the sound configuration of an event
	 * @return the configuration, or null when there is none
	 */
	SoundConfiguration getSoundConfiguration(long id) throws ServerArchipelException;
}
