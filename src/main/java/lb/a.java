// lb.a: kotlin.ranges.RangesKt (coerceIn, R8-merged) under its obfuscated name.
package lb;

import kotlin.ranges.RangesKt;

public final class a {
    private a() {
    }

    /** Int.coerceIn(minimum, maximum). */
    public static int j(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Long.coerceIn(minimum, maximum). */
    public static long k(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Float.coerceIn(minimum, maximum). */
    public static float i(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
