// connectivity: the banners of the main screen: offline (while there is no network) and VPN (shown for the configured
// number of seconds when a VPN is on but not blocked). Their visibility is driven by ConnectivityStateUpdater and
// VpnStatusPoller.
package connectivity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.appColors
import tv.app1001.android.R

/** Shown while [connected] is false. */
@Composable
fun OfflineBanner(connected: Boolean, modifier: Modifier = Modifier) {
    val visible = remember { mutableStateOf(false) }
    LaunchedEffect(connected) { ConnectivityStateUpdater(connected, visible).invoke(this) }
    Banner(visible.value, R.string.statusOfflineTitle, modifier)
}

/** Shown for [disableAfterSeconds] seconds after a VPN is found on. */
@Composable
fun VpnBanner(isVpnConnected: Boolean, disableAfterSeconds: Long, modifier: Modifier = Modifier) {
    val visible = remember { mutableStateOf(false) }
    LaunchedEffect(isVpnConnected) { VpnStatusPoller(isVpnConnected, disableAfterSeconds, visible).invoke(this) }
    Banner(visible.value, R.string.statusVpnMessage, modifier)
}

@Composable
private fun Banner(visible: Boolean, text: Int, modifier: Modifier) {
    AnimatedVisibility(visible, modifier, enter = expandVertically(), exit = shrinkVertically()) {
        Text(
            stringResource(text),
            Modifier.fillMaxWidth().background(appColors().error).padding(8.dp),
            color = appColors().text,
            textAlign = TextAlign.Center,
        )
    }
}
