// app.collections.CollectionSizes: kotlin.collections.CollectionsKt (collectionSizeOrDefault) under a second readable name.
package app.collections;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a Collection, else defaultSize (how Kotlin presizes the list it maps an Iterable into). */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
