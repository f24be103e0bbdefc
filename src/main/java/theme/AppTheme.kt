// theme.AppTheme: reads the app's colours that the AppTheme composable (app.navigation.AppTheme, through
// app/systemui/SwitchableContent) provides, and its text styles (AppTypography.Default); appColors()/appTypography(),
// currentThemeColors()/currentThemeTypography() and ThemeColors are the same reads under the names other callers use.
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable

object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current

    /** [colors] for decompiled callers that hold the composer. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun colors(composer: Composer?): AppColors = composer!!.consume(LocalAppColors)

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun typography(composer: Composer?): AppTypography = composer!!.consume(LocalAppTypography)

    /** [colors] and [typography] under the names app/movie/tabs/TabRowContent.kt reads them by (app.ui.CommonUtils'). */
    @Composable
    @ReadOnlyComposable
    fun currentThemeColors(): AppColors = LocalAppColors.current

    @Composable
    @ReadOnlyComposable
    fun currentThemeTypography(): AppTypography = LocalAppTypography.current
}

object ThemeColors {
    @JvmStatic
    fun current(composer: Composer?): AppColors = AppTheme.colors(composer)

    /** The colours of the enclosing AppTheme, read from a composable. */
    val current: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
}

@Composable
@ReadOnlyComposable
fun appColors(): AppColors = LocalAppColors.current

val appColors: AppColors
    @Composable @ReadOnlyComposable get() = LocalAppColors.current

@Composable
@ReadOnlyComposable
fun appTypography(): AppTypography = LocalAppTypography.current

/** Provides [colors] alone to [content] (app/systemui/SwitchableContent.kt). */
@Composable
fun ProvideAppColors(colors: AppColors, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalAppColors provides colors, content = content)
