// kotlin.jvm.internal.l_2: R8-merged Compose statics (ComposedModifierKt.materializeModifier, IntSizeKt.IntSize) under their obfuscated name.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntSizeKt;

public final class l_2 {
    private l_2() {
    }

    /** ComposedModifierKt.materializeModifier. */
    public static Modifier Z(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** IntSize(width, height), as the packed IntSize value. */
    public static long e(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }

    /** ConstraintsKt.constrainWidth(constraints, width), constraints packed. */
    public static int y(int width, long constraints) {
        return b3.UnitsKt.constrainWidthRaw(constraints, width);
    }

    /** ConstraintsKt.constrainHeight(constraints, height), constraints packed. */
    public static int x(int height, long constraints) {
        return b3.UnitsKt.constrainHeightRaw(constraints, height);
    }

    /** ConstraintsKt.offset(constraints, horizontal, vertical), packed in and out. */
    public static long b0(int horizontal, int vertical, long constraints) {
        return b3.UnitsKt.offsetRaw(constraints, horizontal, vertical);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return b3.RawConstraints.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Facebook SDK InstrumentUtility.isFromFbOrMeta: whether a stack frame is in Facebook/Meta code. */
    public static boolean U(StackTraceElement element) {
        return com.facebook.internal.instrument.InstrumentUtility.isFromFbOrMeta(element);
    }
}
