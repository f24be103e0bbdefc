// collect.CollectionUtils: kotlin.collections.CollectionsKt statics (firstOrNull, zip, joinToString) under the name the replay code uses.
package collect;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** list.firstOrNull(). */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** first.zip(second): pairs by position, as long as the shorter list. */
    public static ArrayList zip(Iterable first, Iterable second) {
        return new ArrayList(CollectionsKt.zip(first, second));
    }

    /** joinToString(separator, prefix, postfix, limit = -1, truncated, transform); null prefix/postfix/truncated take the defaults. */
    public static String joinItems(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }
}
