package obvatia.monitoring;

import obvatia.bl.IServerMgr;
import obvatia.util.ABSFolders;
import obvatia.util.PropertiesChecked;

import java.io.IOException;

/**
 * The purpose of this class is to save the different properties concerning the methods to monitor.
 */
public class MonitorProperties {
	
	private static final PropertiesChecked prop = new PropertiesChecked(null);
	private static String configFolder = ABSFolders.getInstance().getConfigFolder();
	/**
	 * Milliseconds (300000 = 5 minutes). Volatile, like filter, because the refresh thread writes
	 * what other threads read.
	 */
	private static volatile long interval = 300000; //5 minutes default value
	private static volatile String filter = "";
	private static MonitorPropertiesRefresh monitorPropertiesRefresh;
	
	/**
	 * Constructor that loads all the necessary properties, and starts (once) a thread
	 * that reloads them periodically.
	 */
	public MonitorProperties() {
		refresh();
		// The class lock makes concurrent constructors start exactly one refresher. Daemon, so it
		// never keeps the JVM alive.
		synchronized (MonitorProperties.class) {
			// a daemon thread, shared by all instances
			if (monitorPropertiesRefresh == null) {
				monitorPropertiesRefresh = new MonitorPropertiesRefresh();
				monitorPropertiesRefresh.setDaemon(true);
				monitorPropertiesRefresh.start();
			}
		}
	}
	
	/**
	 * Method that loads all the properties, assigns them and updates the current rate if it has changed
	 */
	public static void refresh() {
		try {
			prop.load(configFolder+IServerMgr.APPLICATION_PROPERTIES_FILENAME);
			//if the interval between two events has changed, it is updated
			//if it is not specified, the default value is used
			setInterval(Integer.parseInt(prop.getProperty("HeapMonitorTimerInterval", "300000")));
			// Reached only if the interval parsed. A missing file or bad number leaves both
			// previous values in place.
			setFilter(prop.getProperty("HeapMonitorFilter", ""));
		} catch (IOException | NumberFormatException e) {
			//Useful for monitoring if there is no properties file specified, or no valid interval
		}
	}

	public static long getInterval() {
		return interval;
	}

	public static void setInterval(long aInterval) {
		MonitorProperties.interval = aInterval;
	}

	public static String getFilter() {
		return filter;
	}

	public static void setFilter(String aFilter) {
		MonitorProperties.filter = aFilter;
	}
	
	/**
	 * @param objectName name of the object to know if it should be monitored
	 * @return true or false
	 */
	public boolean shouldBeMonitored(String objectName){
		// The filter is searched for objectName, not the other way round.
		if ("".equals(filter))
			return false;
		else if (filter.indexOf(objectName)!=-1)
			return true;
		else if ("*.*".equals(filter))
			return true;
		else if (filter.endsWith(".*.*")){
			String filterString = filter.substring(0, filter.indexOf(".*.*"));
			if (objectName.indexOf(filterString)!=-1)
				return true;
		}
		// Also reached for ".*.*" filters. For example, "a.b.*" keeps prefix "a.b", so "a.b.C"
		// matches.
		if (filter.endsWith(".*")){
			String filterString = filter.substring(0, filter.indexOf(".*"));
			if (objectName.indexOf(filterString)!=-1)
				return true;
		}
		return false;
	}

	/**
	 * This class is responsible for refreshing the properties periodically
	 */
	static class MonitorPropertiesRefresh extends Thread {

		@Override
		public void run() {
			try {
				while (true) {
					// A fixed 5-minute period, independent of interval.
					sleep(300000);
					refresh();
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
