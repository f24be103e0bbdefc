// A message as a dialog or as a sheet (named by app/cyneren/ui/SharedComposables.kt).
package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.appColors
import tv.app1001.android.R

/** While [show], a dialog with [title] and [text]; OK or dismissing runs [onDismiss]. */
@Composable
fun MessageDialog(show: Boolean, title: @Composable () -> Unit, text: @Composable () -> Unit, onDismiss: () -> Unit) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = title,
        text = text,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.okButton)) } },
    )
}

/** While [show], [title] and [text] in a panel across the screen; close runs [onDismiss]. */
@Composable
fun MessageSheet(show: Boolean, title: @Composable () -> Unit, text: @Composable () -> Unit, onDismiss: () -> Unit) {
    if (!show) return
    Column(
        Modifier.fillMaxWidth().background(appColors().dialogBackground).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        title()
        text()
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.close), color = appColors().text) }
    }
}
