// player.options.OptionsScreenSingletons: the options screen's fixed composable parts (the close button's icon),
// used by OptionsColumn.
package player.options

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import tv.app1001.android.R

internal object OptionsScreenSingletons {
    /** The close icon inside the screen's top-end IconButton. */
    val closeButtonContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, stringResource(R.string.close), tint = Color.White)
    }
}
