package obvatia.bl.garment;

import java.io.Serializable;

/**
 * The sound configured for an event.
 */
public class SoundConfiguration implements Serializable {

	private Sound sound;

	public Sound getSound() {
		return sound;
	}

	public void setSound(Sound sound) {
		this.sound = sound;
	}
}
