/*
 * Updates the detail state when a download would run over mobile data while the preference allows
 * downloads only on Wi-Fi; a movie with no media returns before anything is read.
 */
package app.movie.detail

import app1001.common.domain.model.Movie
import app.coroutines.selects.e0_2
import kotlinx.coroutines.flow.first
import network.ActiveNetwork
import network.NetworkType

class WifiDownloadCheck(
    val movie: Movie,
    val viewModel: MovieDetailViewModel,
) : suspend (e0_2) -> Unit {

    override suspend fun invoke(scope: e0_2) {
        if (movie.media.isEmpty()) {
            return
        }
        // A null preference counts as off. A non-active network, or any network type other than
        // MOBILE, leaves the state unchanged.
        val downloadOnlyOnWifi = viewModel.mediaSession.preferencesRepository.downloadOnlyWifiFlow.first() ?: false
        val network = viewModel.connectivityManager.currentNetwork()
        if (downloadOnlyOnWifi && network is ActiveNetwork) {
            if (network.type == NetworkType.MOBILE) {
                do {
                    val state = viewModel.mutableState
                    val value = state.value
                } while (!state.compareAndSet(value, MovieDetailViewState.`copy$default`(value, null, false, null, true, false, 47)))
            }
        }
    }
}
