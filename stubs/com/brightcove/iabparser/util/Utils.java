// Stand-in for the Brightcove IAB parser class Utils (not served by any registry here): the
// null check that XppBase.verifyNotNullOrDefault applies to its default value.
package com.brightcove.iabparser.util;

public final class Utils {
    private Utils() {
    }

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }
}
