package reflect.callable;

/**
 * Marks a callable that carries everything it needs for the call (kotlin-reflect's BoundCaller):
 * a bound receiver, or none because the member is static.
 */
public interface Invocable {
}
