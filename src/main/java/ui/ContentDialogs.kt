// ui.OsnContentDialog / TodContentDialog / GracePeriodDialog: the main activity's partner-content and grace-period
// dialogs (material3 AlertDialog).
package ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app1001.common.domain.model.isp.GracePeriodStatus
import tv.app1001.android.R

/** Offers OSN+ access; while [isLoading] the action button shows progress. */
@Composable
fun OsnContentDialog(show: Boolean, onDismiss: () -> Unit, onActivate: () -> Unit, isLoading: Boolean) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.unlockOsnAccess)) },
        text = { Text(stringResource(R.string.osnDialogDescription)) },
        confirmButton = {
            TextButton(onClick = onActivate, enabled = !isLoading) {
                if (isLoading) CircularProgressIndicator() else Text(stringResource(R.string.watchOnOsnPlus))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
    )
}

/** Offers TOD access: [onActivate] activates it, [onWatch] opens TOD. */
@Composable
fun TodContentDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onActivate: () -> Unit,
    onWatch: () -> Unit,
    isLoading: Boolean,
) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.unlockTodAccess)) },
        text = { Text(stringResource(R.string.todAccessDescription)) },
        confirmButton = {
            TextButton(onClick = onActivate, enabled = !isLoading) {
                if (isLoading) CircularProgressIndicator() else Text(stringResource(R.string.unlockTodAccess))
            }
        },
        dismissButton = { TextButton(onClick = onWatch) { Text(stringResource(R.string.watchOnTod)) } },
    )
}

/** The grace-period notice of an ISP subscription: its text follows the status. */
@Composable
fun GracePeriodDialog(
    show: Boolean,
    status: GracePeriodStatus?,
    ispName: String,
    subscriptionDate: String,
    onRenew: () -> Unit,
    onDismiss: () -> Unit,
    onContactIsp: () -> Unit,
    onLater: () -> Unit,
) {
    if (!show || status == null) return
    val title = when (status) {
        is GracePeriodStatus.BeforeExpiration -> stringResource(R.string.graceCardWillStartTitle)
        is GracePeriodStatus.ActiveGracePeriod -> stringResource(R.string.graceCardStartedTitle)
        is GracePeriodStatus.ExpiredGracePeriod -> stringResource(R.string.graceCardExpiredTitle)
    }
    val description = when (status) {
        is GracePeriodStatus.BeforeExpiration ->
            stringResource(R.string.graceCardWillStartDescription, ispName, status.daysLeft)
        is GracePeriodStatus.ActiveGracePeriod ->
            stringResource(R.string.graceCardStartedDescription, status.daysLeft, ispName)
        is GracePeriodStatus.ExpiredGracePeriod -> stringResource(R.string.graceCardExpiredDescription, ispName)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(if (subscriptionDate.isEmpty()) description else "$description\n$subscriptionDate") },
        confirmButton = {
            // An ISP subscription is renewed through the ISP.
            if (ispName.isNotEmpty()) {
                TextButton(onClick = onContactIsp) { Text(stringResource(R.string.contactIsp, ispName)) }
            } else {
                TextButton(onClick = onRenew) { Text(stringResource(R.string.renewSubscription)) }
            }
        },
        dismissButton = { TextButton(onClick = onLater) { Text(stringResource(R.string.remindMeLater)) } },
    )
}
