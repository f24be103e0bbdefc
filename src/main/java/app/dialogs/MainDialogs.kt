// app.dialogs.MessageDialog / RestrictedPackageDialog: main activity dialogs (material3).
package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app1001.common.domain.model.subscription.PackageType
import tv.app1001.android.R

/** A message with OK (true) and Cancel (false). */
@Composable
fun MessageDialog(show: Boolean, message: String, onDismiss: () -> Unit, onAction: (Boolean) -> Unit) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(message) },
        confirmButton = { TextButton(onClick = { onAction(true) }) { Text(stringResource(R.string.okButton)) } },
        dismissButton = { TextButton(onClick = { onAction(false) }) { Text(stringResource(R.string.cancel)) } },
    )
}

/** The content is not in the user's package ([packageType]): [onOpen] goes on to subscribe, [onClose] closes. */
@Composable
fun RestrictedPackageDialog(packageType: PackageType, show: Boolean, onOpen: () -> Unit, onClose: () -> Unit) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(stringResource(R.string.accessRestricted)) },
        text = { Text(stringResource(R.string.restrictedPackageMessage, packageType.name)) },
        confirmButton = { TextButton(onClick = onOpen) { Text(stringResource(R.string.subscribeToWatch)) } },
        dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.close)) } },
    )
}
