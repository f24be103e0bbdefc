// d0.b_2: R8 outlines of kotlin/java string building, Bundle building and null checks under their obfuscated name.
package d0;

import android.os.Bundle;
import java.util.Objects;

public final class b_2 {
    private b_2() {
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String o(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String n(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** first + firstValue + second + secondValue. */
    public static String j(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    /** A Bundle holding one string. */
    public static Bundle f(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** The null check R8 leaves where a value is only dereferenced. */
    public static void u(Object value) {
        Objects.requireNonNull(value);
    }
}
