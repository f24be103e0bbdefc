// pi.a: kotlin.collections.MapsKt (R8-merged map extension functions) under its obfuscated name.
package pi;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a {
    private a() {
    }

    /** Map.toMutableMap (a LinkedHashMap copy, as MapsKt.toMutableMap makes it). */
    public static <K, V> LinkedHashMap<K, V> E0(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
