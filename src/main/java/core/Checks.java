// core.Checks: kotlin.jvm.internal.Intrinsics checks under the name the replay code uses.
package core;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {

    private Checks() {
    }

    /** Intrinsics.areEqual(first, second): null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
