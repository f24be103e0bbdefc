/*
 * Pair of strings where value must not be null and key may be null.
 */
package cytelin;

import kotlinbase.Intrinsics;

public final class NamedValue {

    public final String key;
    public final String value;

    public NamedValue(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

}
