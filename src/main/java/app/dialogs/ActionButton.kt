// app.dialogs.ActionButton: a dialog's filled action button in the compiled calling convention that ActionButtonContent.kt
// replays.
package app.dialogs

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.coroutines.selects.ChangedFlagUtil

/** [text] on a button that runs [onClick] while [enabled]; [onFocusChanged] hears its focus. Drawn in [composer]. */
fun ActionButton(
    enabled: Boolean, text: String, onClick: () -> Unit, onFocusChanged: (Boolean) -> Unit, modifier: Modifier,
    composer: Composer, changed: Int, flags: Int,
) = ChangedFlagUtil.runIn(composer) {
    Button(onClick = onClick, modifier = modifier.onFocusChanged { onFocusChanged(it.isFocused) }, enabled = enabled) {
        Text(text)
    }
}
