// app.collections.CollectionsKt: kotlin.collections.CollectionsKt (the statics callers use) under an invented readable package.
package app.collections;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** The size of a Collection, else defaultSize (how Kotlin presizes the list it maps an Iterable into). */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
