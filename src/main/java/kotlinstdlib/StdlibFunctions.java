// kotlinstdlib.StdlibFunctions: kotlin stdlib statics (LazyKt.lazy, CollectionsKt.listOf) under the name the replay code uses.
package kotlinstdlib;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class StdlibFunctions {

    private StdlibFunctions() {
    }

    /** lazy(initializer): synchronized lazy value. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** listOf(element): an immutable one-element list. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
