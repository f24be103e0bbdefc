// collections.CollectionUtils: kotlin.collections.CollectionsKt (R8-merged statics) under its obfuscated name.
package collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }
}
