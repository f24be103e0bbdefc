// bi.EmptyList: kotlin.collections.EmptyList (the shared empty list) under an invented readable package.
package bi;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
