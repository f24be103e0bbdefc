// bi.t_2: kotlin.collections.CollectionsKt (MutableCollection.addAll(Iterable)) under its obfuscated name.
package bi;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class t_2 {
    private t_2() {
    }

    /** MutableCollection.addAll(elements). */
    public static <T> boolean f2(Collection<? super T> collection, Iterable<? extends T> elements) {
        // Adds each element of [elements] to [collection] and returns true only if it changed, so
        // false for an empty iterable.
        return CollectionsKt.addAll(collection, elements);
    }
}
