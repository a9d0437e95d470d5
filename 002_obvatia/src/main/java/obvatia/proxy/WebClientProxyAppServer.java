/*
 * Client-side entry point to the application server: the constructor connects through the
 * superclass and resets the shared ProxyUtils cache. The login methods build a LoginInfo with the
 * client version and local IP address and hand it to redoLogin, which leads to the doLogin
 * override; the session it returns is kept in the session field. Most getters hand out a manager
 * interface through getProxy, one through getProxyWithoutSession, and the session-based getters
 * read the field that login sets.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.bl.applicationaccess.IConfigurationMgr;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.billing.IBillingMgr;
import obvatia.bl.billing.ISoilCountMgr;
import obvatia.bl.contract.IContractMgr;
import obvatia.bl.customer.ICustomerMgr;
import obvatia.bl.delivery.IDeliveryMgr;
import obvatia.bl.garment.IGarmentMgr;
import obvatia.bl.plant.IPlantMgr;
import obvatia.bl.product.IProductMgr;
import obvatia.bl.pwb.IPWBMgr;
import obvatia.bl.scan.IReturnToStockMgr;
import obvatia.bl.scan.IScanMgr;
import obvatia.bl.session.UserSession;
import obvatia.bl.uhf.IUhfMgr;
import obvatia.bl.uhf.IUhfMonitorMgr;
import obvatia.bl.webservices.rest.IPrintingApiMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSCripto;
import obvatia.util.ExceptionHandler;

public class WebClientProxyAppServer extends AbstractWebClientProxyAppServer {

	public WebClientProxyAppServer(final IAppClient appClient, boolean useRMIRegistry) throws AppServerNotFoundException {
		super(appClient, useRMIRegistry);
		// The ProxyUtils singleton's cache is cleared each time an instance is constructed.
		ProxyUtils.getInstance().resetCache();
	}

	/**
	 * Login to the server with the login data provided
	 * @param userName
	 * @param password
	 * @param stationNumber
	 * @param portClient
	 * @throws Exception
	 */
	public synchronized void loginABSWeb(String userName, String password, String stationNumber, int portClient) throws Exception {
		String clientVersion = appClient.getClientVersion();
		String ipAddress = getIPAddress();
		// false marks this as a first login rather than a re-login after a reconnect.
		this.session = redoLogin(new LoginInfo(userName, password, stationNumber, portClient, clientVersion, ipAddress),
		        false);
	}
	
	/**
	 * Login to the server with the login data provided, keeping the resulting session.
	 * @param userName
	 * @param password
	 * @param stationNumber
	 * @param portClient
	 * @throws Exception
	 */
	public synchronized void loginABSWebWithSession(String userName, String password, String stationNumber, int portClient) throws Exception {
		String clientVersion = appClient.getClientVersion();
		String ipAddress = getIPAddress();
		// Same steps as loginABSWeb; both store whatever redoLogin returns in the session field.
		this.session = redoLogin(new LoginInfo(userName, password, stationNumber, portClient, clientVersion, ipAddress),
		        false);
	}

	/**
	 * Do the login to the server
	 * @param loginInfo
	 * @param fromReconnect <pre>whether is a login just when the user opens the application or a "re" login</pre>
	 * @return
	 * @throws Exception
	 */
	@Override
	protected UserSession doLogin(LoginInfo loginInfo, boolean fromReconnect) throws Exception {
		// The version sent to authentication is the BL version from getBLVersion, not the client
		// version carried in loginInfo.
		String clientVersion = this.getBLVersion();
		// The password is encrypted with ABSCripto before it is sent; the session is assigned here
		// and again by the login caller from redoLogin's return value.
		session = getAuthenticationMgr().login(loginInfo.getUserName(), ABSCripto.encryptPassword(loginInfo.getPassword()), false, //
		        loginInfo.getStationNumber(), loginInfo.getIpAddress(), loginInfo.getPortClient(), //
		        clientVersion, false, false);
		return session;
	}
	
	/* 
	 * BL RELATED
	 */
	/**
	 * Returns the UhfMgrWithoutSession mgr interface
	 * @return
	 */
	public IUhfMgr getUhfMgrWihtoutSession() {
		// Unlike the other getters, this proxy is obtained without the user session.
		return getProxyWithoutSession(IUhfMgr.class);
	}

	public IUhfMonitorMgr getUhfMonitorMgr() {
		return getProxy(IUhfMonitorMgr.class);
	}

	public IApplicationAccessMgr getApplicationAccessMgr() {
		return getProxy(IApplicationAccessMgr.class);
	}

	public ApplicationAccessHelperMgr getApplicationAccessHelperMgr() {
		try {
			// A new helper is built on every call, wrapping the current application access proxy.
			return new ApplicationAccessHelperMgr(this.getApplicationAccessMgr());
		} catch (ServerArchipelException e) {
			// The exception is passed to ExceptionHandler and null is returned, so callers must
			// check for null.
			ExceptionHandler.handle(e);
			return null;
		}
	}

	public SysUserProfile getSysUserProfile() {
		// Depends on the session field set by a prior login.
		return session.getSysUserProfile();
	}

	public UserSession getUserSession() {
		return session;
	}

	public IBillingMgr getBillingMgr() {
		return getProxy(IBillingMgr.class);
	}

	public IPWBMgr getPWBMgr() {
		return getProxy(IPWBMgr.class);
	}

	public IGarmentMgr getGarmentMgr() {
		return getProxy(IGarmentMgr.class);
	}

	public IPrintingApiMgr getPrintingApiMgr() {
		return getProxy(IPrintingApiMgr.class);
	}

	/**
	 * Returns the manager of a REST API.
	 */
	public Object getRestApiMgr(Class<?> restApiMgrClass) {
		// Returns an untyped proxy for any manager class; the caller must cast it to
		// restApiMgrClass.
		return getProxy(restApiMgrClass);
	}

	public IConfigurationMgr getConfigurationMgr() {
		return getProxy(IConfigurationMgr.class);
	}

	public IContractMgr getContractMgr() {
		return getProxy(IContractMgr.class);
	}

	public IDeliveryMgr getDeliveryMgr() {
		return getProxy(IDeliveryMgr.class);
	}

	public ICustomerMgr getCustomerMgr() {
		return getProxy(ICustomerMgr.class);
	}

	public int getServerSelfTestStatus() {
		// Asks the app server manager directly instead of going through a getProxy proxy.
		return getAppServerMgr().getServerSelfTestStatus();
	}

	public IProductMgr getProductMgr() {
		return getProxy(IProductMgr.class);
	}

	public IPlantMgr getPlantMgr() {
		return getProxy(IPlantMgr.class);
	}

	public IScanMgr getScanMgr() {
		return getProxy(IScanMgr.class);
	}

	public IReturnToStockMgr getReturnToStockMgr() {
		return getProxy(IReturnToStockMgr.class);
	}

	public ISoilCountMgr getSoilCountMgr() {
		return getProxy(ISoilCountMgr.class);
	}
}
