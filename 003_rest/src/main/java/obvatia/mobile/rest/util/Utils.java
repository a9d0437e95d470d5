/*
 * Hands out one shared proxy to the application server, built from the AppClient singleton on
 * first call.
 */
package obvatia.mobile.rest.util;

import obvatia.mobile.rest.AppClient;
import obvatia.proxy.AppServerNotFoundException;
import obvatia.proxy.WebClientProxyAppServer;

import org.springframework.stereotype.Component;

/**
 * Gives the web module's proxy to the application server.
 */
@Component
public class Utils {

	private WebClientProxyAppServer proxy;

	/**
	 * Synchronized so that concurrent first calls build only one proxy; a failed construction
	 * leaves it null, so the next call tries again.
	 */
	public synchronized WebClientProxyAppServer getProxy() throws AppServerNotFoundException {
		if (proxy == null) {
			proxy = new WebClientProxyAppServer(AppClient.getInstance(), true);
		}
		return proxy;
	}
}
