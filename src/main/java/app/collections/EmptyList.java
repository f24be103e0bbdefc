// app.collections.EmptyList: kotlin.collections.EmptyList (Kotlin's shared empty list) under its obfuscated name.
package app.collections;

import java.util.List;

public final class EmptyList {
    /** Kotlin's shared empty, read-only list (kotlin.collections.EmptyList.INSTANCE). */
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
