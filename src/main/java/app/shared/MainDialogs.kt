// app.shared.ConsentDialog / WarningDialog: the consent question and a confirm/dismiss warning (material3).
package app.shared

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app1001.common.domain.model.consent.ConsentUserResponse
import tv.app1001.android.R

/**
 * The consent the backend asks for ([response]: title and button texts) with its [text]; accept
 * reports true, deny reports true as "declined".
 */
@Composable
fun ConsentDialog(
    response: ConsentUserResponse?,
    text: String,
    show: Boolean,
    onAccept: (Boolean) -> Unit,
    onReject: (Boolean) -> Unit,
) {
    if (!show) return
    AlertDialog(
        onDismissRequest = { onReject(false) },
        title = response?.titleString?.let { title -> { Text(title) } },
        text = { Text(text) },
        confirmButton = {
            TextButton(onClick = { onAccept(true) }) { Text(response?.acceptButtonString ?: stringResource(R.string.yes)) }
        },
        dismissButton = {
            TextButton(onClick = { onReject(true) }) { Text(response?.denyButtonString ?: stringResource(R.string.no)) }
        },
    )
}

@Composable
fun WarningDialog(titleRes: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(titleRes)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.okButton)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
