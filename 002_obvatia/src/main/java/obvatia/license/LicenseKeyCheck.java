/*
 * Runs the subclass's version check, then logs each hardware key the subclass returns, with its
 * index and length.
 */
package obvatia.license;

import java.util.List;

import org.apache.log4j.Logger;

public abstract class LicenseKeyCheck {

	private static final Logger logger = Logger.getLogger(LicenseKeyCheck.class);
	
    public abstract void checkVersion() throws Exception;
    public abstract List<String> getHardwareKeys() throws Exception;
    
	public void doKeyCheck() throws Exception {

        // An exception here stops the method before any keys are read.
        checkVersion();
        List<String> info = getHardwareKeys();

        // A null list logs a not-found message, while an empty list logs "0 keys found : ".
        if (info == null){
            logger.info("No key found!"); 
            return;
        }
        StringBuilder sb = new StringBuilder(info.size()+" keys found : ");
        for (int i=0; i<info.size(); i++){
            // Null entries are logged with length 0 so that length() is never called on them.
            if (info.get(i)==null)
                sb.append("Key " + i + " is " +  info.get(i)+ " length 0.");
            else
                sb.append("Key " + i + " is " + info.get(i)+ " length " + info.get(i).length() +". ");
        }
        logger.info(sb.toString());
    }
}
