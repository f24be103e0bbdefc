// ui.SystemBarsColor: colours the status and navigation bars (dark icons over light colours) after each composition.
package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.systemui.SystemBarsComposable
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SystemBarsColor(
    systemUiController: SystemUiController = rememberSystemUiController(),
    statusBarColor: Color,
    navigationBarColor: Color,
) {
    SystemBarsComposable(
        systemUiController, statusBarColor, navigationBarColor, statusBarDarkIcons = true,
        navigationBarDarkIcons = true, lightColorThreshold = 0.5f, enabled = true,
    )
}
