package obvatia.callback.server;

/**
 * The server side elements of the callback objects.
 */
public interface ICallbackObjectServerElements {
}
