// A surface in the app theme's background and text colours (called by app/cyneren/ui/SectionContent.kt).
package app.ui.surface

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import theme.appColors

@Composable
fun ThemedSurface(content: @Composable () -> Unit) {
    Surface(color = appColors().background, contentColor = appColors().text, content = content)
}
