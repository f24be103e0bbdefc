// collections.CollectionUtils: kotlin.collections.CollectionsKt (R8-merged statics) under its obfuscated name.
package collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }

    /** Collection.plus(elements): the collection followed by the elements. */
    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }
}
