// components.ConfirmationDialog: a message with confirm and (unless singleButton) dismiss buttons, texts as resources.
package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import tv.app1001.android.R

/**
 * message, confirmText and dismissText are string resource ids resolved with stringResource, not
 * texts.
 */
@Composable
fun ConfirmationDialog(
    message: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    confirmText: Int = R.string.okButton,
    dismissText: Int = R.string.cancel,
    singleButton: Boolean = false,
) {
    // Built unconditionally but passed to the dialog only when singleButton is false.
    val dismissButton: @Composable () -> Unit = {
        TextButton(onClick = onDismiss) { Text(stringResource(dismissText), color = AppTheme.colors.text) }
    }
    // Back or tapping outside calls onDismiss too, so even the single-button form can be left
    // without confirming; neither button hides the dialog itself, which stays while the caller
    // keeps composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(confirmText), color = AppTheme.colors.accent) }
        },
        dismissButton = if (singleButton) null else dismissButton,
        text = { Text(stringResource(message), color = AppTheme.colors.text) },
        containerColor = AppTheme.colors.dialogBackground,
    )
}
