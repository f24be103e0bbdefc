// app.lists.Lists: kotlin.collections.CollectionsKt (listOf) under an invented readable package.
package app.lists;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    /** A read-only list of the one element. */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
