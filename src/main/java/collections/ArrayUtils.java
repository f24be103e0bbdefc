// collections.ArrayUtils: kotlin.collections.ArraysKt (first, firstOrNull, last, copyOfRange, asList, toMutableList) under a renamed package.
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** array.first(): throws NoSuchElementException when the array is empty. */
    public static Object firstArg(Object[] array) {
        return ArraysKt.first(array);
    }

    /** array.firstOrNull(): the object argument of a call on an object member, or null when there is none. */
    public static Object valueArg(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }

    /** array.last(): throws NoSuchElementException when the array is empty. */
    public static Object lastArg(Object[] array) {
        return ArraysKt.last(array);
    }

    /** array.copyOfRange(fromIndex, toIndex), with Kotlin's range checks. */
    public static Object[] copyRange(int fromIndex, int toIndex, Object[] array) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** array.asList(): a fixed-size list view of the array. */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** array.toMutableList(): a new ArrayList holding the array's elements. */
    public static <T> ArrayList<T> toArrayList(T[] array) {
        return new ArrayList<>(ArraysKt.asList(array));
    }
}
