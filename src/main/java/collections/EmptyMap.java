// collections.EmptyMap: kotlin.collections.EmptyMap (the shared empty map) under a renamed package; same object as bi.EmptyMap.
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
