// app.compose.screens.HashUtils: R8 outlines of data-class hashCode steps (invented readable name, like kp.StateRemember):
// one step is (hash + value's hashCode) * multiplier.
package app.compose.screens;

import java.util.Objects;

public final class HashUtils {
    private HashUtils() {
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineHash(long value, int hash, int multiplier) {
        return hashLong(value, hash, multiplier);
    }

    public static int combineHash(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return hashList(value, hash, multiplier);
    }

    public static int hashBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashList(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }
}
