package obvatia.api;

/**
 * Its creation makes sure that the API library is on the class path of a web module.
 */
public class ManifestApiDummy {
}
