/*
 * Supplies AppColors through ProvideAppColors and maps them onto a Material Colors set, so
 * Material components inside content get matching values. The mapping merges roles: all primary
 * and secondary slots use primary, and surface equals background. onSecondary reuses onPrimary,
 * while onSurface and onError reuse onBackground.
 */
package app.systemui

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import theme.AppColors
import theme.AppTypography
import theme.ProvideAppColors

@Composable
fun SwitchableContent(
    colors: AppColors,
    typography: AppTypography,
    content: @Composable () -> Unit
) {
    ProvideAppColors(colors) {
        // isLight is always false, so Material treats the theme as dark whatever colors are
        // passed.
        MaterialTheme(
            colors = Colors(
                primary = colors.primary,
                primaryVariant = colors.primary,
                secondary = colors.primary,
                secondaryVariant = colors.primary,
                background = colors.background,
                surface = colors.background,
                error = colors.error,
                onPrimary = colors.onPrimary,
                onSecondary = colors.onPrimary,
                onBackground = colors.onBackground,
                onSurface = colors.onBackground,
                onError = colors.onBackground,
                isLight = false
            ),
            typography = typography.materialTypography,
            content = content
        )
    }
}
