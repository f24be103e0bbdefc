// app.systemui.Dimens: spacing of the main screen layout and of the container rows (app.container, as app.dimens.Dimens).
package app.systemui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimens {
    val paddingMedium: Dp = 16.dp
    val paddingLarge: Dp = 24.dp

    /** The guide's channel strip (its channel tabs). */
    val channelStripHeight: Dp = 56.dp

    /** The gap below a container row. */
    val sectionSpacing: Dp = 16.dp

    /** The padding around a container row's header. */
    val paddingHorizontal: Dp = 16.dp
    val paddingVertical: Dp = 8.dp

    /** A row of portrait cards (2:3, 112 dp wide). */
    fun portraitRowHeight(): Dp = 168.dp

    /** A row of landscape cards (16:9, 182 dp wide). */
    fun landscapeRowHeight(): Dp = 102.dp
}
