/*
 * Applies NavigationBarColorUpdate as a SideEffect after every successful composition, using the
 * window of the Activity that hosts the current view.
 */
package app.systemui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import com.google.accompanist.systemuicontroller.SystemUiController

@Composable
fun StatusBarAlphaComposable(
    systemUiController: SystemUiController,
    navigationBarColor: Color,
    lightColorThreshold: Float
) {
    // Requires the view's context to be an Activity itself; otherwise the cast throws.
    val window = (LocalView.current.context as Activity).window
    SideEffect(
        NavigationBarColorUpdate(
            window,
            systemUiController,
            navigationBarColor,
            lightColorThreshold
        )
    )
}
