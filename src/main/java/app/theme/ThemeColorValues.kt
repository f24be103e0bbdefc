// app.theme.currentThemeColors: the app's theme colours (theme.AppTheme.colors) as raw colour values, under the names
// app/dialogs/DialogContent.kt reads.
package app.theme

import androidx.compose.runtime.Composer
import theme.AppColors
import theme.AppTheme

class ThemeColorValues(private val colors: AppColors) {
    fun textColor(): Long = colors.text.value.toLong()
    fun accentColor(): Long = colors.accent.value.toLong()
    /** The dialog surface colour. */
    fun surfaceColor(): Long = colors.dialogBackground.value.toLong()
}

/** The current theme's colours, read with the caller's composer. */
fun currentThemeColors(composer: Composer): ThemeColorValues = ThemeColorValues(AppTheme.colors(composer))
