package util.functional;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface ValueMapper {
	/**
     * Maps the given value to a result.
     */
	Object apply(Object value);
}
