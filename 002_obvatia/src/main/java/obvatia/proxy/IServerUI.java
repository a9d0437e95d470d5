package obvatia.proxy;

/**
 * The user interface of the application server.
 */
public interface IServerUI {
}
