// app.systemui.Dimens: spacing of the main screen layout.
package app.systemui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimens {
    val paddingMedium: Dp = 16.dp
    val paddingLarge: Dp = 24.dp
}
