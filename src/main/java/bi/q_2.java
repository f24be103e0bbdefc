// bi.q_2: kotlin.collections.ArraysKt (R8-merged array extension functions) under its obfuscated name.
package bi;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class q_2 {
    private q_2() {
    }

    /** Array.asList. */
    public static <T> List<T> F(T[] array) {
        return ArraysKt.asList(array);
    }

    /** Array.toList. */
    public static <T> List<T> m0(T[] array) {
        return ArraysKt.toList(array);
    }
}
