/*
 * A callable that lets the window draw edge to edge and sets the navigation bar color with
 * contrast enforcement off.
 */
package app.systemui

import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.core.view.WindowCompat.setDecorFitsSystemWindows

class NavigationBarColorUpdate(
    val window: Window,
    val systemUiController: SystemUiController,
    val navigationBarColor: Color,
    val lightColorThreshold: Float
) : Function0<Unit> {
    override fun invoke() {
        setDecorFitsSystemWindows(window, false)
        // Icons are dark when luminance exceeds the threshold. For example, with 0.5, white (1.0)
        // gets dark icons and black (0.0) gets light ones.
        systemUiController.setNavigationBarColor(
            navigationBarColor,
            darkIcons = navigationBarColor.luminance() > lightColorThreshold,
            navigationBarContrastEnforced = false
        )
    }
}
