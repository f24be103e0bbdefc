/*
 * An immutable pair of layout direction and string map, with value equality over both; DEFAULT is
 * left-to-right with an empty map.
 */
package localization;

import app.localization.LayoutDirection;
import collections.EmptyMap;

import lang.Intrinsics;

import java.util.Map;

public final class Localization {

    public final LayoutDirection layoutDirection;
    public final Map strings;

    public Localization(LayoutDirection layoutDirection, Map strings) {
        super();
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(strings, "strings");
        this.layoutDirection = layoutDirection;
        this.strings = strings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Localization)) {
            return false;
        }
        Localization that = (Localization) other;
        // layoutDirection is compared by reference, while the map goes through areEqual.
        if (this.layoutDirection != that.layoutDirection) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strings, that.strings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a direction hash of 2 and a map hash of 7 give 2 * 31 + 7 = 69.
        int result = this.layoutDirection.hashCode();
        return this.strings.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "Localization(layoutDirection=" + this.layoutDirection + ", strings=" + this.strings + ')';
    }

    /**
     * Though declared after the methods, this is set during class initialization; it is the only
     * static field, so nothing reads it before then.
     */
    public static final
    Localization DEFAULT = new Localization(LayoutDirection.LTR, EmptyMap.INSTANCE);

}
