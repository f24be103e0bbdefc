// theme.AppColors: the app's colour set (values of the app palette, app.systemui.ColorPalette), provided by AppTheme.
package theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

@Immutable
data class AppColors(
    val primary: Color = Color(0xFF64AFF0),
    val onPrimary: Color = Color.White,
    val secondary: Color = Color(0xFF2E2F42),
    val accent: Color = Color(0xFF13CB5C),
    val background: Color = Color(0xFF0D0E25),
    val surface: Color = Color(0xFF15162D),
    val text: Color = Color.White,
    val disabledText: Color = Color(0xFF757683),
    val divider: Color = Color(0xFF4A4B5C),
    val dialogBackground: Color = Color(0xFF1E1E2C),
    val placeholder: Color = Color(0xFF1C1D32),
    val error: Color = Color(0xFFCB3F60),
    val cardContent: Color = Color(0xFFBFC0C6),
    val statusBarColor: Color = Color(0xFF000028),
) {
    val primaryText: Color get() = text
    val textPrimary: Color get() = text
    val onBackground: Color get() = text
    val iconPlaceholder: Color get() = placeholder
    val secondaryText: Color get() = cardContent
    /** The background of a selected grid cell (the guide's channel grid) and of an unselected one. */
    val selectedColor: Color get() = primary
    val unselectedColor: Color get() = surface
    /** Icons (close, search) and the loading spinner: text-coloured icons, as the search field's; the spinner in primary, as LoadingIndicator's. */
    val icon: Color get() = text
    val searchIcon: Color get() = text
    val voucherIcon: Color get() = primary
    val loader: Color get() = primary

    fun textColor(): Color = text
    fun accentColor(): Color = accent
    fun dialogBackground(): Color = dialogBackground
    /**
     * The details page's tabs (app/movie/tabs/TabRowContent): the selected tab's background and label, an unselected
     * episodes tab's background.
     */
    fun selectedTabBackground(): Color = secondary
    fun selectedTabText(): Color = text
    fun tabBackground(): Color = surface

    companion object {
        /** The theme of the app: the palette's dark colours. */
        @JvmField val Default = AppColors()

        /** Error messages under form fields. */
        val errorText: Color = Default.error

        /** The shimmer colour of a loading placeholder drawn over [background]. */
        @JvmStatic
        fun placeholderColor(background: Color): Color = background.copy(alpha = 0.12f)
    }
}

internal val LocalAppColors = staticCompositionLocalOf { AppColors.Default }
