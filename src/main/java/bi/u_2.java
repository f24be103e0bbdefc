// bi.u_2: kotlin.collections.CollectionsKt (R8-merged collection extension functions) under its obfuscated name.
package bi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Each method forwards to one Kotlin collection function, reordering arguments where the signature
 * puts the list last.
 */
public final class u_2 {
    private u_2() {
    }

    /** List.firstOrNull. */
    public static <T> T u2(List<? extends T> list) {
        // Returns null for an empty list rather than throwing; s2 below has the same body and
        // result.
        return CollectionsKt.firstOrNull(list);
    }

    /** List.firstOrNull. */
    public static <T> T s2(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** List.last. */
    public static <T> T A2(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list, unlike B2, which returns null.
        return CollectionsKt.last(list);
    }

    /** List.lastOrNull. */
    public static <T> T B2(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** List.getOrNull(index). */
    public static <T> T v2(int index, List<? extends T> list) {
        // Takes the index first; an index below 0 or at least the list's size gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    /** Iterable.toList. */
    public static <T> List<T> Y2(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Iterable.toMutableSet. */
    public static <T> Set<T> c3(Iterable<? extends T> iterable) {
        // Duplicates are dropped and the first-seen order kept, so [b, a, b] gives {b, a}.
        return CollectionsKt.toMutableSet(iterable);
    }

    /** Iterable.toSet. */
    public static <T> Set<T> d3(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** Collection.plus(elements): the collection followed by the elements. */
    public static <T> ArrayList<T> I2(Iterable<? extends T> elements, Collection<? extends T> collection) {
        // The result lists collection before elements despite the argument order: collection [1,
        // 2] with elements [3] gives [1, 2, 3], copied into a new ArrayList.
        return new ArrayList<>(CollectionsKt.plus(collection, elements));
    }

    /** Collection<Int>.toIntArray. */
    public static int[] X2(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }
}
