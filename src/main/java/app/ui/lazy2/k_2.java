// app.ui.lazy2.k_2: R8's outlined hashCode of an unboxed enum (coil DataSource kept as an int), used by DecodeResult and DecodeStep.
package app.ui.lazy2;

public final class k_2 {
    public static int f(int value) {
        return Integer.hashCode(value);
    }
}
