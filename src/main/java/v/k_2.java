// v.k_2: R8 outlines (data-class hash step, unboxed-enum values) under their obfuscated name.
package v;

public final class k_2 {
    private k_2() {
    }

    /** One data-class hashCode step for an int field: (result + value.hashCode()) * multiplier. */
    public static int c(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** values() of an R8-unboxed enum of the given size: the unboxed values 1..size (0 stands for null). */
    public static int[] h(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
