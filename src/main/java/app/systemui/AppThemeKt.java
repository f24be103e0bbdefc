/*
 * Applies the app theme in Compose. AppTheme fills in default colors and typography when the
 * caller omits them, and passes the navigation-bar color with transparent to
 * ProgressIndicator.applyColors. It then wraps content in ProvideTypography and a
 * SwitchableContent lambda that carries the colors. ProvideColors remembers a copy of the colors,
 * rebuilt only when the argument changes, and provides that copy through ThemeLocals.colors. Both
 * functions follow the Compose restart-group pattern: dirty bits decide whether the body can be
 * skipped, and the end scope re-invokes the function with the same arguments.
 */
package app.systemui;

import checks.Intrinsics;

import composables.ComposableLambdaFactory;

import functions.Function2;

import graphics.ColorValue;

import lambdas.ContentRestartLambda;

import providers.ResultFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui5.ScreenComposableLambda;

import app.shared.SharedHelpers;

import ui.ProgressIndicator;

public abstract class AppThemeKt {
    /**
     * Used by AppTheme when bit 1 of i1 is set.
     */
    public static final ComposeColors defaultColors = new ComposeColors(ColorPalette.lightGray, ColorPalette.white, ColorPalette.gray, ColorPalette.silver, ColorPalette.navy, ColorPalette.deepBlue, 0L, ColorPalette.paleGray, 0L, 0L, 0L, ColorPalette.charcoal, 0L, 0L, 14144);

    public static final void AppTheme(ComposeColors colors, TypographyState typography, Function2 content, Composer composer, int i, int i1) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-117960362);
        // i1 marks the parameters left at their defaults
        int colorsDefault = i1 & 1;
        int dirty;
        ComposeColors currentColors = colors;
        // Each parameter has a 3-bit slot in dirty: colors in mask 14, typography in 112 and
        // content in 896. A default sets 6 in its slot; otherwise changed gives 4 when the value
        // differs and 2 when it matches.
        if (colorsDefault != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = (composerImpl.changed(colors) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int typographyDefault = i1 & 2;
        TypographyState currentTypography = typography;
        if (typographyDefault != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= composerImpl.changed(typography) ? 32 : 16;
        }
        if ((i1 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 896) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 731 keeps the low two bits of every slot, and 146 = 2 | 16 | 128 means every argument
        // reads as unchanged; a default slot (6) also reads as 2 here, so it counts as unchanged.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are substituted only on the path that is not skipped, after the dirty bits
            // are computed.
            if (colorsDefault != 0) {
                currentColors = defaultColors;
            }
            if (typographyDefault != 0) {
                currentTypography = AppTypography.defaultTypography;
            }
            ProgressIndicator.applyColors(null, ColorValue.transparent, currentColors.getNavigationBar(), false, false, 0.0F, false, composerImpl, 48, 121);
            // dirty >> 3 & 14 moves the typography bits into ProvideTypography's first slot; for
            // example 32 becomes 4, which makes its (i & 14) test nonzero and skips its changed
            // check. 48 likewise skips its changedInstance check on the content lambda.
            AppTypography.ProvideTypography(currentTypography, ComposableLambdaFactory.composableLambda(-1773180452, new SwitchableContent(currentColors, currentTypography, content, 1), composerImpl), composerImpl, dirty >> 3 & 14 | 48);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved colors and typography with the original i and i1,
            // so the defaults are applied again on the restarted call.
            scope.block = new ScreenComposableLambda(currentColors, currentTypography, content, i, i1, 26);
        }
    }

    public static final void ProvideColors(ComposeColors composeColors, Function2 function2, Composer composer, int i) {
        Function2 function22 = function2;
        Intrinsics.checkNotNullParameter(composeColors, "colors");
        Intrinsics.checkNotNullParameter(function22, "content");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1260291631);
        // Uses the same slot scheme, with colors in mask 14 and content in 112; bits already set
        // by the caller skip the changed checks.
        int i2 = i | (((i & 14) == 0 ? composerImpl.changed(composeColors) ? 4 : 2 : 0) | ((i & 112) == 0 ? composerImpl.changedInstance(function22) ? 32 : 16 : 0));
        // 91 keeps the low bits of both slots, and XOR 18 is zero only when they read 2 and 16,
        // both unchanged; only then may the composer skip.
        if (((i2 & 91) ^ 18) != 0 || !composerImpl.getSkipping()) {
            composerImpl.startReplaceableGroup(1710938200);
            boolean colorsChanged = composerImpl.changed(composeColors);
            Object remembered = composerImpl.rememberedValue();
            // The copy is built when this slot holds nothing yet or when the colors argument
            // differs from the one stored on the last composition.
            if (colorsChanged || remembered == SharedHelpers.twoArgFactory) {
                // a private copy of the colors, kept across recompositions
                ComposeColors composeColors2 = new ComposeColors(composeColors.getBackground(), composeColors.getOnBackground(), composeColors.getSurface(), composeColors.getNavigationBar(), ((ColorValue) composeColors.overlay.getValue()).value, composeColors.getAccent(), ((ColorValue) composeColors.primary.getValue()).value, composeColors.getText(), composeColors.getDialogBackground(), ((ColorValue) composeColors.dialogBackgroundVariant.getValue()).value, ((ColorValue) composeColors.textVariant.getValue()).value, 0L, composeColors.getBorder(), composeColors.getDivider(), 2048);
                // Stored in the slot so that the next composition gets this instance back from
                // rememberedValue.
                composerImpl.updateRememberedValue(composeColors2);
                remembered = composeColors2;
            }
            composerImpl.endReplaceableGroup();
            ComposeColors composeColors4 = (ComposeColors) remembered;
            composeColors4.getClass();
            // Content receives the remembered copy, not the argument, while (i2 & 112) passes the
            // content slot bits through.
            ResultFactory.provide(ThemeLocals.colors.provides(composeColors4), function22, composerImpl, (i2 & 112) | 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On recomposition this re-invokes ProvideColors with the same colors, flags and
            // content.
            scope.block = new ContentRestartLambda(composeColors, i, 21, function22);
        }
    }
}
