// dd.CastConnectedMessage: a short notice that a Cast device got connected; it hides itself after a few seconds.
package dd

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import theme.appColors
import tv.app1001.android.R

/**
 * The notice stays up for 3,000 ms, that is three seconds, before onDismiss is called.
 */
private const val VISIBLE_MILLIS = 3_000L

@Composable
fun CastConnectedMessage(visible: Boolean, modifier: Modifier, onDismiss: () -> Unit) {
    // This effect restarts whenever visible changes. When it turns true, the wait starts. When it
    // turns false first, the delay is cancelled and onDismiss is skipped for that showing. Hiding
    // happens only when the caller sets visible to false.
    LaunchedEffect(visible) {
        if (visible) {
            delay(VISIBLE_MILLIS)
            onDismiss()
        }
    }
    // The notice fades in and out, on a surface with 8 dp rounded corners.
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        Surface(shape = RoundedCornerShape(8.dp), color = appColors().dialogBackground) {
            Text(stringResource(R.string.castConnected), Modifier.padding(12.dp), color = appColors().text)
        }
    }
}
