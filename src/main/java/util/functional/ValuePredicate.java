package util.functional;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface ValuePredicate {
	/**
	 * Tests the given value against this predicate.
     * @return true if this value passes this predicate else false
     */
	boolean test(Object value);
}
