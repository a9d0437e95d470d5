package obvatia.bl;

/**
 * The modules of ABSSolute whose version is checked against the application server's.
 */
public enum VersionEnum {
	MOBILERESTSERVICES
}
