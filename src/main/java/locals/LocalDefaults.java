// locals.LocalDefaults: the default-value factory of a staticCompositionLocalOf (kotlin.collections.MapsKt.emptyMap) under the name a renamer gave its holder.
package locals;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class LocalDefaults {
    /** staticCompositionLocalOf { emptyMap() }: no resource overrides until a provider supplies some. */
    public static final Function0<Map<String, String>> RESOURCE_OVERRIDES = MapsKt::emptyMap;

    private LocalDefaults() {
    }
}
