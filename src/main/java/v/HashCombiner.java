// v.HashCombiner: readable name of the R8 data-class hashCode outlines of v.k_2.
package v;

public class HashCombiner {
    protected HashCombiner() {
    }

    /** (result + Integer.hashCode(value)) * multiplier. */
    public static int hashInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** (result + Integer.hashCode(value)) * multiplier. */
    public static int combineInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** (result + Boolean.hashCode(value)) * multiplier. */
    public static int hashWithBoolean(boolean value, int result, int multiplier) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /** (result + value.hashCode()) * multiplier. */
    public static int hashWithObject(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
