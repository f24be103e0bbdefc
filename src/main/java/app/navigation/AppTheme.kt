// app.navigation.AppTheme: the app's theme around a screen tree: the chosen colours (settings' theme) and the app's
// text styles, also as Material colours so Material components match.
package app.navigation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import theme.AppColors
import theme.AppTheme as Theme

@Composable
fun AppTheme(theme: AppColors = AppColors.Default, content: @Composable () -> Unit) {
    val scheme = darkColorScheme(
        primary = theme.primary, onPrimary = theme.onPrimary, secondary = theme.secondary, background = theme.background,
        onBackground = theme.text, surface = theme.surface, onSurface = theme.text, error = theme.error,
    )
    MaterialTheme(colorScheme = scheme) {
        Theme.Provide(colors = theme, content = content)
    }
}
