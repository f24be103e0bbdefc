// app.coroutines.selects.ProceedToLoginDialog / LoadingDialog / LaLigaPromotionDialog: main activity dialogs
// (material3).
package app.coroutines.selects

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.auth.ui2.LoginPromptDialogContent
import app.cyneren.ui.SharedComposables
import tv.app1001.android.R

/** Asks the user to log in (or sign up) before the content can be watched: the login prompt card. */
@Composable
fun ProceedToLoginDialog(show: Boolean, onDismiss: () -> Unit, onLogin: () -> Unit) {
    if (!show) return
    Dialog(onDismissRequest = onDismiss) { LoginPromptDialogContent(3, onLogin, onDismiss) }
}

/** A blocking progress indicator while [show]: the loader dialog body. */
@Composable
fun LoadingDialog(show: Boolean) {
    if (!show) return
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        // The loader (its spinner in the theme's loader colour, tagged loaderDialog).
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { SharedComposables.LoaderDialog() }
    }
}

/** The La Liga promotion: [onOpen] starts watching, [onClose] closes it. */
@Composable
fun LaLigaPromotionDialog(show: Boolean, onOpen: () -> Unit, onClose: () -> Unit) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(stringResource(R.string.laligaPromotionTitle)) },
        confirmButton = { TextButton(onClick = onOpen) { Text(stringResource(R.string.startWatchingForFree)) } },
        dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.close)) } },
    )
}
