package util.consumer;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface ValueConsumer {
	/**
     * Consumes the given value.
     */
	void accept(Object value);
}
