package obvatia.bl;

/**
 * A manager of the application server.
 */
public interface IGenericManager {
}
