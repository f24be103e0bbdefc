// androidx.compose.foundation.layout.a: R8-merged statics of PaddingKt, SpacerKt, BoxKt and WindowInsetsPadding_androidKt under their obfuscated name.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import b0.Paddings;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class a {
    private a() {
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content). */
    public static void a(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints,
            Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    /** Spacer(modifier). */
    public static void f(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** calculateStartPadding as a raw Dp value. */
    public static float i(PaddingValues padding, LayoutDirection layoutDirection) {
        return Paddings.startPadding(padding, layoutDirection);
    }

    /** calculateEndPadding as a raw Dp value. */
    public static float j(PaddingValues padding, LayoutDirection layoutDirection) {
        return Paddings.endPadding(padding, layoutDirection);
    }

    /** padding(paddingValues). */
    public static Modifier o(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    /** padding(all). */
    public static Modifier p(Modifier modifier, float all) {
        return Paddings.all(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier q(Modifier modifier, float horizontal, float vertical) {
        return Paddings.symmetric(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) with one value on every side whose bit in mask is clear. */
    public static Modifier q(Modifier modifier, float value, int mask) {
        return Paddings.sides(modifier, (mask & 1) != 0 ? 0f : value, (mask & 2) != 0 ? 0f : value,
                (mask & 4) != 0 ? 0f : value, (mask & 8) != 0 ? 0f : value);
    }

    /** padding(horizontal, vertical) with defaults: bit 0 of mask zeroes horizontal, bit 1 vertical. */
    public static Modifier r(Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetric(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier s(Modifier modifier, float start, float top, float end, float bottom) {
        return Paddings.sides(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with defaults: bits 0..3 of mask zero start, top, end, bottom. */
    public static Modifier t(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.sides(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** systemBarsPadding(). */
    public static Modifier v(Modifier modifier) {
        return Paddings.systemBars(modifier);
    }

    /** imePadding(). */
    public static Modifier x(Modifier modifier) {
        return Paddings.ime(modifier);
    }
}
