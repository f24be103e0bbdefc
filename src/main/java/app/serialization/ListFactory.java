// app.serialization.ListFactory: kotlin.collections.CollectionsKt.toList / listOf (the calls the mappers use) under an obfuscated name.
package app.serialization;

import app.image.ImageList;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    /** A copy of [images] (Kotlin's toList), so the caller's list can change without changing the copy. */
    public static ImageList toList(ImageList images) {
        return new ImageList(images);
    }

    /** A read-only list of the one element (Kotlin's listOf). */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
