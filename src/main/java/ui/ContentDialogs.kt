// ui.OsnContentDialog / TodContentDialog / GracePeriodDialog: the main activity's partner-content and grace-period
// dialogs (OSN+'s and TOD's the project's own dialog bodies; the grace period's a material3 AlertDialog).
package ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.dialogs.ActivationDialogContentLambda
import app.dialogs.TodActivationDialogContent
import androidx.compose.ui.res.stringResource
import app1001.common.domain.model.isp.GracePeriodStatus
import tv.app1001.android.R

/** Offers OSN+ access (app.dialogs.ActivationDialogContentLambda in its card); while [isLoading] its button is disabled. */
@Composable
fun OsnContentDialog(show: Boolean, onDismiss: () -> Unit, onActivate: () -> Unit, isLoading: Boolean) {
    if (!show) return
    Dialog(onDismissRequest = onDismiss) { ActivationDialogContentLambda(onActivate, !isLoading, onDismiss, 1)(currentComposer, 0) }
}

/**
 * Offers TOD access (app.dialogs.TodActivationDialogContent in its surface): "Watch on TOD" runs [onActivate] (disabled
 * while [isLoading]), "Cancel" runs [onCancel], the close icon and a dismiss run [onDismiss].
 */
@Composable
fun TodContentDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onActivate: () -> Unit,
    onCancel: () -> Unit,
    isLoading: Boolean,
) {
    if (!show) return
    Dialog(onDismissRequest = onDismiss) { TodActivationDialogContent(onActivate, !isLoading, onCancel, onDismiss, 1)(currentComposer, 0) }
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
