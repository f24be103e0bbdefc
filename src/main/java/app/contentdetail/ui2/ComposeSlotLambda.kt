/*
 * Draws one of three small slot contents chosen by the integer type, all driven by one shared
 * MutableState<Boolean>. Type 0 is an arrow whose direction follows the state, type 1 is a text
 * button that flips the state, and any other type is a password visibility icon. The state's value
 * is read during composition, so each slot recomposes when the caller or the button changes it.
 */
package app.contentdetail.ui2

import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.systemui.ColorPalette
import app.ui.buttons.ButtonContents
import tv.app1001.android.R

internal class ComposeSlotLambda(
    private val isExpandedState: MutableState<Boolean>,
    private val type: Int
) {

    @Composable
    operator fun invoke() {
        // Only 0 and 1 are matched exactly, so every other value, negative ones included, falls
        // through to the password icon.
        when (type) {
            0 -> {
                // Up while expanded, down while collapsed.
                val iconPainter = if (isExpandedState.value) {
                    painterResource(R.drawable.arrow_up)
                } else {
                    painterResource(R.drawable.arrow_down)
                }
                Icon(
                    painter = iconPainter,
                    contentDescription = "arrow_down",
                    tint = Color(ColorPalette.mist.toULong())
                )
            }
            1 -> {
                // remember keeps one lambda across recompositions; it captures the MutableState
                // object rather than its value, so each click still flips the current value.
                val onToggle = remember {
                    { isExpandedState.value = !isExpandedState.value }
                }
                TextButton(
                    onClick = onToggle,
                    content = ButtonContents.label
                )
            }
            else -> {
                val visibleState = isExpandedState.value
                // True selects the hide_password drawable and false selects show_password.
                val icon = if (visibleState) R.drawable.hide_password else R.drawable.show_password
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "Password toggle"
                )
            }
        }
    }
}
