/*
 * Works as one of three flow collectors, chosen by kind. Each one updates the PlayerViewModel's
 * view state and then emits Unit to the upstream collector, so upstream gets one Unit for every
 * value handled. Kind 0 handles a show lookup result, kind 1 a media asset, and any other kind a
 * network state.
 */
package app.player

import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.Episode
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Show
import network.NoNetwork as OfflineState
import network.ActiveNetwork as Online
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import app.shared.PlayerEvent
import timber.log.Timber

class ShowTitleCollector(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: PlayerViewModel,
    private val kind: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val result = value as Result<Show>
                val exception = result.exceptionOrNull()
                // A failed lookup is only logged, and the showTitle already in the view state is
                // kept.
                if (exception == null) {
                    val show = result.getOrThrow()
                    viewModel.viewStateFlow.update { it.copy(showTitle = show.title) }
                } else {
                    Timber.d(exception)
                }
                upstream.emit(Unit)
            }
            1 -> {
                val mediaAsset = value as MediaAsset
                // Assets that are not episodes leave showTitle unchanged.
                if (mediaAsset is Episode) {
                    val showTitle = mediaAsset.showTitle
                    viewModel.viewStateFlow.update { it.copy(showTitle = showTitle) }
                    // The episode's title is written even when it is empty. In that case the
                    // show-details flow is started in viewModelScope, so it keeps running after
                    // this emit returns.
                    if (showTitle.isEmpty()) {
                        // Episode carries no show title: load the show to fill it in.
                        val showId = mediaAsset.showId
                        val details = viewModel.contentRepository.showDetails(showId)
                        IndexedFlow(details, viewModel, 0).launchIn(viewModel.viewModelScope)
                    }
                }
                upstream.emit(Unit)
            }
            else -> {
                // Online and OfflineState are import aliases of network.ActiveNetwork and
                // network.NoNetwork. A value that is neither still sets isOffline to true but
                // sends no ConnectionChanged event.
                val isConnected = value is Online
                val connectionState = value
                if (isConnected) {
                    Timber.tag("connection").d("connection established")
                    viewModel.sendEvent(PlayerEvent.ConnectionChanged(true))
                    viewModel.handleEvent(PlayerEvent.CastOpened)
                } else if (connectionState == OfflineState) {
                    viewModel.sendEvent(PlayerEvent.ConnectionChanged(false))
                    Timber.tag("connection").e("no connection")
                }
                viewModel.viewStateFlow.update { it.copy(isOffline = !isConnected) }
                upstream.emit(Unit)
            }
        }
    }
}
