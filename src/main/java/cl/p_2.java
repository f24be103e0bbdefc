// cl.p_2: kotlin.text.StringsKt (R8-merged string extension functions) under its obfuscated name.
package cl;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    /** String.replace(oldValue, newValue). */
    public static String R1(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** String?.equals(other, ignoreCase = true). */
    public static boolean w1(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
