package obvatia.bl;

/**
 * A business object that holds an image.
 */
public interface ABSImage {
}
