// pc.ExitDialog: asks to confirm leaving the app: the exit dialog body (app.dialogs.DialogContent, 3: in
// its surface).
package pc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.dialogs.DialogContent

/** "Yes" runs [onConfirm]; "No", the close icon and a dismiss run [onDismiss]. */
@Composable
fun ExitDialog(show: Boolean, onDismiss: () -> Unit = {}, onConfirm: () -> Unit) {
    if (!show) return
    Dialog(onDismissRequest = onDismiss) { DialogContent(onConfirm, onDismiss, onDismiss, 3)(currentComposer, 0) }
}
