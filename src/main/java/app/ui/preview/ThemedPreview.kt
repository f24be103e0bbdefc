// A preview's frame in the app's theme (named by app/cyneren/ui/SharedComposables.kt).
package app.ui.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.AppTheme
import theme.appColors

/** [content] in the app's theme, over its background when [showBackground]. */
@Composable
fun ThemedPreview(showBackground: Boolean, content: @Composable () -> Unit) {
    AppTheme {
        Box(if (showBackground) Modifier.background(appColors().background) else Modifier) { content() }
    }
}
