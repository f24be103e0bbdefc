// app.compose.screens.j0_2: the R8 hashCode-step outline (u.j0_2) under the name these callers import.
package app.compose.screens;

public final class j0_2 {
    private j0_2() {
    }

    /** A Boolean field's step. */
    public static int g(boolean value, int hash, int multiplier) {
        return u.j0_2.g(value, hash, multiplier);
    }

    /** A Float field's step. */
    public static int c(float value, int hash, int multiplier) {
        return u.j0_2.c(value, hash, multiplier);
    }

    /** An object field's step (lists, nested values). */
    public static int f(Object value, int hash, int multiplier) {
        return u.j0_2.f(value, hash, multiplier);
    }
}
