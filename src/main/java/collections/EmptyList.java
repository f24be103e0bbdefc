// collections.EmptyList: kotlin.collections.EmptyList (the shared empty list) under a renamed package; same object as bi.EmptyList.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
