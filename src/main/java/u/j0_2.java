// u.j0_2: R8 outlines of data-class hashCode steps, each (hash + value.hashCode()) * multiplier, under their obfuscated name.
package u;

import java.util.Objects;

public final class j0_2 {
    private j0_2() {
    }

    /** A Boolean field's step. */
    public static int g(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** A Float field's step. */
    public static int c(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** An object field's step (lists, nested values). */
    public static int f(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }
}
