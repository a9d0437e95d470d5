/*
 * Resolves configured sounds for client events and hands back null when nothing should play.
 * Sounds are looked up on the application server either by numeric id or by category and event
 * name, and each result is cached in one of two tables for the life of the shared instance. A
 * failed or empty lookup caches a Sound with id -1, so later calls return null without asking the
 * server again. The two scan getters also switch on a signal light before resolving their sound.
 */
package obvatia.util;

import obvatia.bl.garment.Sound;
import obvatia.bl.garment.SoundConfiguration;
import obvatia.proxy.ProxyAppServer;

import java.util.Hashtable;

public class ABSSoundsProvider {
    /**
     * Cache keyed by sound configuration id; holds real sounds and -1 placeholders.
     */
    private Hashtable<Long,Sound> htableConfiguredSounds = new Hashtable<Long,Sound>();
    /**
     * Cache keyed by event name only, so the same event name under two categories shares one
     * entry.
     */
    private Hashtable<String,Sound> htableConfiguredSoundsPerEvent = new Hashtable<String,Sound>();

    private static ABSSoundsProvider soundsProvider = null;

    /**
     * The constructor is public, so each new instance replaces the shared one that getInstance and
     * every getter use.
     */
    public ABSSoundsProvider() {
        // singleton
        soundsProvider = this;
    }

    public static ABSSoundsProvider getInstance() {
        if (soundsProvider == null) {
            soundsProvider = new ABSSoundsProvider();
        }
        return soundsProvider;
    }

    /**
     * Example: the first call for id 6 with no configuration caches Sound(-1) and returns null,
     * and the next call finds that entry and returns null without a server call. An exception from
     * ProxyAppServer.getInstance returns null before anything is cached, so that id is looked up
     * again next time. An exception in the configuration call is reported and the id is cached as
     * -1.
     */
    private Sound getConfiguredSound(long id) {
        Sound sound = null;
        if (!htableConfiguredSounds.containsKey(id)) {
            try {
                if (ProxyAppServer.getInstance() != null) {
                    try {
                        SoundConfiguration sc = ProxyAppServer.getInstance().getAppServerSoundConfig().getSoundConfiguration(id);
                        if ((sc != null) && (sc.getSound() != null)) {
                            sound = sc.getSound();
                            htableConfiguredSounds.put(id, sc.getSound());
                        }
                    } catch (Exception ex) {
                        ExceptionHandler.handle(ex);
                    }
                }
            } catch (Exception ex) {
                return null; // returning null tells the client not to play any sound
            }
        } else {
            sound = htableConfiguredSounds.get(id);
        }

        // if no sound specified for this event or the sound could not be loaded from the DB
        // create("fake") one, so that no sound will be played
        if (sound == null) {
            // Caching the -1 placeholder keeps a missing sound from being fetched again on every
            // call. Only refreshConfiguredSound can later replace it.
            sound = new Sound(-1);
            htableConfiguredSounds.put(id, sound);
        }

        // if this sound contains an invalid id, return null and the client will interpret
        // this as an empty sound and not play anything
        if (sound != null && sound.getID() == -1) {
            sound = null;
        }
        
        return sound;
    }

    /**
     * Works like getConfiguredSound, but the lookup passes both category and event while the cache
     * key is the event alone.
     */
    private Sound getConfiguredSoundForEvent(String category, String event) {
        Sound sound = null;
        if (!htableConfiguredSoundsPerEvent.containsKey(event)) {
            try {
                if (ProxyAppServer.getInstance() != null) {
                    try {
                        SoundConfiguration sc = ProxyAppServer.getInstance().getGarmentMgr().getSoundConfigurationForEvent(category, event);
                        if ((sc != null) && (sc.getSound() != null)) {
                            sound = sc.getSound();
                            htableConfiguredSoundsPerEvent.put(event, sc.getSound());
                        }
                    } catch (Exception ex) {
                        ExceptionHandler.handle(ex);
                    }
                }
            } catch (Exception ex) {
                return null; // returning null tells the client not to play any sound
            }
        } else {
            sound = htableConfiguredSoundsPerEvent.get(event);
        }
        if (sound == null) {
            sound = new Sound(-1);
            htableConfiguredSoundsPerEvent.put(event, sound);
        }
        if (sound != null && sound.getID() == -1) {
            sound = null;
        }
        return sound;
    }

    /**
     * Overwrites only the id cache, so sounds cached per event are not refreshed. Hashtable
     * rejects a null sound with a NullPointerException.
     */
    public void refreshConfiguredSound(long id, Sound s) {
        htableConfiguredSounds.put(id, s);
    }

    /**
     * Each id getter calls through getInstance, so it reads the shared instance's cache even when
     * called on a different instance.
     */
    public Sound getErrorMessageSound()
    {
        return getInstance().getConfiguredSound(6L);
    }

    public Sound getWarningMessageSound()
    {
        return getInstance().getConfiguredSound(7L);
    }


    public Sound getQuestionMessageSound()
    {
        return getInstance().getConfiguredSound(8L);
    }

    public Sound getInformationMessageSound()
    {
        return getInstance().getConfiguredSound(5L);
    }

    public Sound getProcessOkSound()
    {
        return getInstance().getConfiguredSound(9L);
    }

    public Sound getProcessErrorSound()
    {
        return getInstance().getConfiguredSound(10L);
    }

    public Sound getFinalInspectionErrorScanningSound()
    {
        return getInstance().getConfiguredSoundForEvent("Scanning","Error Scan, Final Inspection");
    }

    public Sound getFinalInspectionGoodScanningSound()
    {
        return getInstance().getConfiguredSoundForEvent("Scanning","Good Scan, Final Inspection");
    }

    public Sound getCleanroomBatchBufferScanSound() {
        return getInstance().getConfiguredSoundForEvent("Scanning","Cleanroom Batch Buffer Scan");
    }


    public Sound getNewFollowUpSound()
    {
        return getInstance().getConfiguredSound(11L);
    }

    public Sound getErrorScanningSound()
    {
        return getErrorScanningSound(true);
    }
    
    /**
     * A failure to switch the light is reported through ExceptionHandler, and the sound is still
     * looked up and returned.
     */
    public Sound getErrorScanningSound(boolean showError)
    {
        try {
            String binFolder = ABSFolders.getInstance().getBinFolder();
            ABSLights.getInstance(binFolder, showError).sendEventSignalLightScanRejectedOn();
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
        
        
        return getInstance().getConfiguredSound(2L);
    }

    public Sound getGoodScanningSound()
    {
        return getGoodScanningSound(true);
    }
    
    /**
     * Same order as the error scan getter: the accepted light is sent first, and the sound is
     * resolved whether or not the light call failed.
     */
    public Sound getGoodScanningSound(boolean showError)
    {
         try {
            String binFolder = ABSFolders.getInstance().getBinFolder();
            ABSLights.getInstance(binFolder, showError).sendEventSignalLightScanAcceptedOn();
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
        return getInstance().getConfiguredSound(1L);
    }

    public Sound getFlagScanningSound()
    {
        return getInstance().getConfiguredSound(4L);
    }

    public Sound getDelFromStockScanningSound()
    {
        return getInstance().getConfiguredSound(3L);
    }

    public Sound getMatTypeChangedSound()
    {
        return getInstance().getConfiguredSound(12L);
    }

    public Sound getTouchscreenBeepSound() {
        return getInstance().getConfiguredSound(13L);
    }
    
}
