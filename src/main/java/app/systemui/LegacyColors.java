/*
 * Keeps two platform android.graphics.Color values, colorOnBackground and accent. The no-argument
 * constructor builds twelve Color objects from the same ColorPalette entries that ComposeColors
 * uses as its defaults, each converted through androidx.compose.ui.graphics.a.D and then
 * Color.valueOf. It passes each to Intrinsics.s with its name before storing the two fields. The
 * other constructor takes the twelve colors from the caller in the same order.
 */
package app.systemui;

import ai.Intrinsics;

import android.graphics.Color;

public final class LegacyColors {
    public final Color colorOnBackground;
    public final Color accent;

    public LegacyColors() {
        // The mapping matches ComposeColors's defaults: colorOnBackground is silver, accent is
        // lightGray, errorVariant is red and so on, while primary and tint have no counterpart
        // here. Color.valueOf with a long needs API level 26 or higher.
        Color colorOnBackground = Color.valueOf(androidx.compose.ui.graphics.a.D(ColorPalette.silver));
        Color background = Color.valueOf(androidx.compose.ui.graphics.a.D(ColorPalette.gray));
        Color colorOnAccent = Color.valueOf(androidx.compose.ui.graphics.a.D(ColorPalette.white));
        Color alternativeBackground = Color.valueOf(androidx.compose.ui.graphics.a.D(ColorPalette.navy));
        Color overlay = Color.valueOf(androidx.compose.ui.graphics.a.D(ColorPalette.deepBlue));
        Color accent = Color.valueOf(androidx.compose.ui.graphics.a.D(ColorPalette.lightGray));
        Color error = Color.valueOf(androidx.compose.ui.graphics.a.D(ColorPalette.paleGray));
        Color errorVariant = Color.valueOf(androidx.compose.ui.graphics.a.D(ColorPalette.red));
        Color dialogBackground = Color.valueOf(androidx.compose.ui.graphics.a.D(ColorPalette.steel));
        Color dialogBackgroundVariant = Color.valueOf(androidx.compose.ui.graphics.a.D(ColorPalette.ash));
        Color customColor1 = Color.valueOf(androidx.compose.ui.graphics.a.D(ColorPalette.graphite));
        Color customColor2 = Color.valueOf(androidx.compose.ui.graphics.a.D(ColorPalette.ink));
        Intrinsics.s(colorOnBackground, "colorOnBackground");
        Intrinsics.s(background, "background");
        Intrinsics.s(colorOnAccent, "colorOnAccent");
        Intrinsics.s(alternativeBackground, "alternativeBackground");
        Intrinsics.s(overlay, "overlay");
        Intrinsics.s(accent, "accent");
        Intrinsics.s(error, "error");
        Intrinsics.s(errorVariant, "errorVariant");
        Intrinsics.s(dialogBackground, "dialogBackground");
        Intrinsics.s(dialogBackgroundVariant, "dialogBackgroundVariant");
        Intrinsics.s(customColor1, "customColor1");
        Intrinsics.s(customColor2, "customColor2");
        this.colorOnBackground = colorOnBackground;
        this.accent = accent;
    }

    /**
     * Arguments follow the order of the no-argument constructor's locals; all twelve go through
     * Intrinsics.s before colorOnBackground and accent are stored.
     */
    public LegacyColors(Color colorOnBackground, Color background, Color colorOnAccent, Color alternativeBackground,
            Color overlay, Color accent, Color error, Color errorVariant, Color dialogBackground,
            Color dialogBackgroundVariant, Color customColor1, Color customColor2) {
        Intrinsics.s(colorOnBackground, "colorOnBackground");
        Intrinsics.s(background, "background");
        Intrinsics.s(colorOnAccent, "colorOnAccent");
        Intrinsics.s(alternativeBackground, "alternativeBackground");
        Intrinsics.s(overlay, "overlay");
        Intrinsics.s(accent, "accent");
        Intrinsics.s(error, "error");
        Intrinsics.s(errorVariant, "errorVariant");
        Intrinsics.s(dialogBackground, "dialogBackground");
        Intrinsics.s(dialogBackgroundVariant, "dialogBackgroundVariant");
        Intrinsics.s(customColor1, "customColor1");
        Intrinsics.s(customColor2, "customColor2");
        this.colorOnBackground = colorOnBackground;
        this.accent = accent;
    }
}
