// pi.a: kotlin.collections.MapsKt (R8-merged map extension functions) under its obfuscated name.
package pi;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class a {
    private a() {
    }

    /** Map.toMutableMap. */
    public static <K, V> Map<K, V> E0(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
