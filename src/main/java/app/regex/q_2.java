// app.regex.q_2: R8-merged kotlin.text.StringsKt statics under their obfuscated name; r2 is String.take(n).
package app.regex;

import kotlin.text.StringsKt;

public final class q_2 {

    private q_2() {
    }

    /** value.take(n): the first n characters, or the whole string when it is shorter. */
    public static String r2(int n, String value) {
        return StringsKt.take(value, n);
    }
}
