// app.ui.status.StatusScreen: the init-error screen of an application status gate (offline, maintenance,
// geo-block, sideload, VPN, error) with its retry.
package app.ui.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.cms.ApplicationStatus
import theme.appColors
import tv.app1001.android.R

/** Title and message string resources of each status. */
fun statusTexts(status: ApplicationStatus): Pair<Int, Int> = when (status) {
    // Each known status maps to its own title and message pair of string resource ids; geo-block
    // reuses the content geo-block description as its message, and any status not listed here,
    // such as a general error, falls to the else branch with the generic unknown-error texts.
    ApplicationStatus.OFFLINE -> R.string.statusOfflineTitle to R.string.statusOfflineMessage
    ApplicationStatus.MAINTENANCE -> R.string.statusMaintenanceTitle to R.string.statusMaintenanceMessage
    ApplicationStatus.GEOBLOCKED -> R.string.statusGeoblockedTitle to R.string.geoblockContentErrorDescription
    ApplicationStatus.SIDELOADED -> R.string.statusSideloadedTitle to R.string.statusSideloadedMessage
    ApplicationStatus.VPN_CONNECTED -> R.string.statusVpnTitle to R.string.statusVpnMessage
    else -> R.string.unknown_error to R.string.unknown_error_description
}

/**
 * Stateless: the caller picks the status and decides what a retry does.
 */
@Composable
fun StatusScreen(status: ApplicationStatus, onRetry: () -> Unit) {
    // The first value of the pair is the title resource id, the second the message.
    val (title, message) = statusTexts(status)
    // The column fills the whole screen on the theme background and centres its children both
    // ways, so the block sits in the middle whatever its height.
    Column(
        Modifier.fillMaxSize().background(appColors().background).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description leaves the icon out of accessibility services; the title text
        // beside it names the status.
        Image(painterResource(R.drawable.warning_icon), contentDescription = null, modifier = Modifier.size(64.dp))
        Spacer(Modifier.height(16.dp))
        Text(stringResource(title), color = appColors().text, textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        // The message uses the theme's cardContent colour, setting it apart from the title.
        Text(stringResource(message), color = appColors().cardContent, textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        // A tap only calls onRetry; checking the status again and leaving this screen are up to
        // the caller.
        Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}
