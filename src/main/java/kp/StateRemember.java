// kp.StateRemember: R8 outlines of data-class hashCode steps (invented readable name), one step (hash + value.hashCode()) * multiplier.
package kp;

import java.util.Objects;

/**
 * Computes one step of a hash-code chain; the four other methods delegate to hashString, so all
 * five give the same result for the same arguments.
 */
public class StateRemember {
    protected StateRemember() {
    }

    /**
     * For hash 1, a value hashing to 5 and multiplier 31: (1 + 5) * 31 = 186; a null value counts
     * as 0, and overflow wraps.
     */
    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashWithString(Object value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static int combine(Object value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static int combineString(Object value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }
}
