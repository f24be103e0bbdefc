/*
 * Only when enabled does it apply status and navigation bar colors through SystemBarsColorUpdate,
 * as a SideEffect after each successful composition.
 */
package app.systemui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

@Composable
public fun SystemBarsComposable(
    systemUiController: SystemUiController,
    statusBarColor: Color,
    navigationBarColor: Color,
    statusBarDarkIcons: Boolean,
    navigationBarDarkIcons: Boolean,
    lightColorThreshold: Float,
    enabled: Boolean
) {
    if (enabled) {
        // The threshold comes before the two icon flags here, matching the constructor rather than
        // this function's parameter order.
        SideEffect(
            SystemBarsColorUpdate(
                systemUiController,
                statusBarColor,
                navigationBarColor,
                lightColorThreshold,
                statusBarDarkIcons,
                navigationBarDarkIcons
            )
        )
    }
}
