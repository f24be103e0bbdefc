// The options of an ISP subscription in its grace period, as a bottom sheet: renew through the ISP, or subscribe
// otherwise (read by app/subscription2/GracePeriodCard.kt, which opens it from the card).
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.isp.GracePeriodStatus
import theme.appColors
import tv.app1001.android.R

/**
 * Shown while [visible]; the title follows [status], [endDate] is the subscription's end. [onRenewViaIsp] renews
 * through the ISP app, [onRenew] and [onSubscribe] start the subscription flow, [onDismiss] closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GraceOptionsBottomSheet(
    visible: Boolean,
    status: GracePeriodStatus?,
    ispName: String,
    endDate: String,
    onRenewViaIsp: () -> Unit,
    onRenew: () -> Unit,
    onSubscribe: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (!visible || status == null) return
    val title = when (status) {
        is GracePeriodStatus.BeforeExpiration -> stringResource(R.string.graceCardWillStartTitle)
        is GracePeriodStatus.ActiveGracePeriod -> stringResource(R.string.graceCardStartedTitle)
        is GracePeriodStatus.ExpiredGracePeriod -> stringResource(R.string.graceCardExpiredTitle)
    }
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = appColors().background) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = title, color = appColors().text)
            if (endDate.isNotEmpty()) {
                Text(text = "${stringResource(R.string.subscriptionEnds)} $endDate", color = appColors().text)
            }
            // Without an ISP name there is no ISP app to renew through.
            if (ispName.isNotEmpty()) {
                Button(onClick = onRenewViaIsp, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.goToIspApp, ispName))
                }
            }
            OutlinedButton(onClick = onRenew, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.renewSubscription))
            }
            OutlinedButton(onClick = onSubscribe, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.subscribe))
            }
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.remindMeLater))
            }
        }
    }
}
