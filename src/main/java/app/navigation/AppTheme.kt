// app.navigation.AppTheme: the app's theme around a screen tree (app/actions/SplashScreenContent.kt names it): the chosen
// colours (settings' theme) as Material 3 colours, and inside them app/systemui/SwitchableContent, which
// provides the colours and the Material colours and text styles.
package app.navigation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import app.systemui.SwitchableContent
import theme.AppColors
import theme.AppTypography

@Composable
fun AppTheme(theme: AppColors = AppColors.Default, content: @Composable () -> Unit) {
    val scheme = darkColorScheme(
        primary = theme.primary, onPrimary = theme.onPrimary, secondary = theme.secondary, background = theme.background,
        onBackground = theme.text, surface = theme.surface, onSurface = theme.text, error = theme.error,
    )
    MaterialTheme(colorScheme = scheme) {
        SwitchableContent(theme, AppTypography.Default, content)
    }
}
