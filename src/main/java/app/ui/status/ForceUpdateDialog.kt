// app.ui.status.ForceUpdateDialog: the force-update gate: the installed version is below the configured minimum;
// the only way on is the store.
package app.ui.status

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import tv.app1001.android.R

@Composable
fun ForceUpdateDialog(onUpdate: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        title = { Text(stringResource(R.string.forceUpdateTitle)) },
        text = { Text(stringResource(R.string.forceUpdateMessage)) },
        confirmButton = { TextButton(onClick = onUpdate) { Text(stringResource(R.string.updateButton)) } },
    )
}
