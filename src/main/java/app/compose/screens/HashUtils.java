// app.compose.screens.HashUtils: R8's outlined helpers (the Kotlin data-class hashCode steps) under an invented readable name.
package app.compose.screens;

public final class HashUtils {
    private HashUtils() {
    }

    /** One data-class hashCode step for a Boolean field: (result + value.hashCode()) * multiplier. */
    public static int combineBoolean(boolean value, int result, int multiplier) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
