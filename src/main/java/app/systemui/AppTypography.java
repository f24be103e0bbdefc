/*
 * Defines the app's text styles and provides a typography state to Compose content.
 * ProvideTypography creates one TypographyState on first composition and keeps it across
 * recompositions. On each composition that runs, it writes the argument's typography into that
 * remembered state, then provides the argument state itself through ThemeLocals.typography.
 */
package app.systemui;

import checks.Intrinsics;

import fonts.Fonts;

import functions.Function2;

import lambdas.ContentRestartLambda;

import app.movie.ui.Typography;

import providers.ResultFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.shared.SharedHelpers;

public abstract class AppTypography {
    public static final Typography titleStyle = new Typography(Fonts.robotoFonts, 16382);
    public static final Typography bodyStyle = new Typography(Fonts.tajawalFonts, 16382);
    /**
     * AppTheme uses this when it is called with bit 2 of i1 set.
     */
    public static final TypographyState defaultTypography = new TypographyState(AppTypography.bodyStyle);

    public static final void ProvideTypography(TypographyState typographyState, Function2 function2, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(typographyState, "typography");
        Intrinsics.checkNotNullParameter(function2, "content");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1622699847);
        int i2 = i | (((i & 14) == 0 ? composerImpl.changed(typographyState) ? 4 : 2 : 0) | ((i & 112) == 0 ? composerImpl.changedInstance(function2) ? 32 : 16 : 0));
        if (((i2 & 91) ^ 18) != 0 || !composerImpl.getSkipping()) {
            composerImpl.startReplaceableGroup(913957595);
            Object remembered = composerImpl.rememberedValue();
            // The state is created only when the slot is empty; later argument changes reach it
            // through setValue below rather than through a rebuild.
            if (remembered == SharedHelpers.twoArgFactory) {
                remembered = new TypographyState(typographyState.getTypography());
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            TypographyState typographyState3 = (TypographyState) remembered;
            typographyState3.getClass();
            Typography typography2 = typographyState.getTypography();
            // This runs on every composition that is not skipped, so the remembered state always
            // follows the latest argument.
            typographyState3.typography.setValue(typography2);
            ResultFactory.provide(ThemeLocals.typography.provides(typographyState), function2, composerImpl, (i2 & 112) | 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On recomposition this re-invokes ProvideTypography with the same state, flags and
            // content.
            scope.block = new ContentRestartLambda(typographyState, i, 22, function2);
        }
    }
}
