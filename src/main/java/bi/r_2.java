// bi.r_2: kotlin.collections.CollectionsKt / kotlin.io.FilesKt (R8-merged statics) under its obfuscated name.
package bi;

import java.io.File;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

public final class r_2 {
    private r_2() {
    }

    /** Iterable.collectionSizeOrDefault(default). */
    public static int V1(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** File.extension. */
    public static String X1(File file) {
        return FilesKt.getExtension(file);
    }
}
