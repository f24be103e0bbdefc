/*
 * Decides whether to raise the Wi-Fi-only dialog for an episode download. It reads the stored
 * preference and the current network, and it only ever sets showWifiOnlyDialog to true, never
 * clearing it.
 */
package app.show.detail

import app1001.common.domain.model.Episode
import app1001.common.domain.model.Show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import network.ActiveNetwork
import network.NetworkType

internal class DownloadWifiLambda(private val episode: Episode, private val viewModel: ShowDetailViewModel, private val show: Show) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An episode with an empty media string returns at once.
        if (episode.media.length <= 0) return
        // A null preference counts as false.
        val downloadOnlyOnWifi = viewModel.sessionManager.preferencesRepository.downloadOnlyWifiFlow.first() ?: false
        // currentNetwork() is read once, and that single result is checked for an
        // ActiveNetwork.
        val state = viewModel.connectivityManager.currentNetwork()
        if (downloadOnlyOnWifi && state is ActiveNetwork) {
            // Only a mobile network raises the dialog; other network types leave the state
            // untouched.
            if (state.type == NetworkType.MOBILE) {
                viewModel.uiState.update { it.copy(showWifiOnlyDialog = true) }
            }
        }
    }
}
