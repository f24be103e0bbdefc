package core;

/**
 * Common supertype of the app's components; Feature groups features under it.
 */
public interface Component {
}
