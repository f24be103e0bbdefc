// bi.EmptyMap: kotlin.collections.EmptyMap (the shared empty map) under an invented readable package.
package bi;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map a = INSTANCE;

    private EmptyMap() {
    }
}
