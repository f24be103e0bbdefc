// Mirroring for right-to-left layouts (named by app/cyneren/ui/SharedComposables.kt).
package app.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** Flips the content horizontally when the layout runs right to left. */
fun Modifier.autoMirrored(): Modifier = composed {
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) graphicsLayer(scaleX = -1f) else this
}
