package app.systemui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Sets both system bar colors with dark icons only where the color is light enough and the caller
 * allows dark icons.
 */
class SystemBarsColorUpdate(
    val systemUiController: SystemUiController,
    val statusBarColor: Color,
    val navigationBarColor: Color,
    val lightColorThreshold: Float,
    val statusBarDarkIcons: Boolean,
    val navigationBarDarkIcons: Boolean
) : Function0<Unit> {
    override fun invoke() {
        // Icon darkness for each bar follows that bar's own color luminance.
        val luminance = statusBarColor.luminance()
        // Status bar icons are dark only when the status bar color passes the threshold.
        systemUiController.setStatusBarColor(
            statusBarColor,
            darkIcons = luminance > lightColorThreshold && statusBarDarkIcons
        )
        // Contrast enforcement is off so the system adds no scrim over the chosen color.
        systemUiController.setNavigationBarColor(
            navigationBarColor,
            darkIcons = navigationBarColor.luminance() > lightColorThreshold && navigationBarDarkIcons,
            navigationBarContrastEnforced = false
        )
    }
}
