/*
 * Pairs a callback with a kind code and renders one of several composables for it, passing the
 * callback through. Kinds 0 to 4 hand it to splash components. Kind 5 and any other value show a
 * text button whose label is the string resource with id changed, so changed must be a valid
 * string resource id.
 */
package app.splash

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.SplashIcon
import buttons.SplashLabel
import app.splash.SplashCallback
import components.SplashBody
import components.SplashDialog

internal class SplashContentLambda(
    private val changed: Int,
    private val kind: Int,
    private val content: () -> Unit,
) {
    // kind picks the content this lambda renders
    @Composable
    fun render() {
        when (kind) {
            0 -> SplashDialog(content)
            1 -> SplashIcon(content)
            2 -> SplashLabel(content)
            3 -> SplashBody(content)
            4 -> SplashCallback.Run(content)
            // Kind 5 keeps the button's default spacing, while any other value adds 24dp
            // horizontal and 12dp vertical padding.
            5 -> TextButton(onClick = content) {
                Text(text = stringResource(changed))
            }
            else -> TextButton(
                onClick = content,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            ) {
                Text(text = stringResource(changed))
            }
        }
    }
}
