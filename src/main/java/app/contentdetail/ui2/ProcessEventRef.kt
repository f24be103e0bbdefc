/*
 * Routes each ShowDetailEvent to the matching ShowDetailViewModel operation. Refresh and season
 * selection call the view model directly. Pause selects the asset through the view model's media
 * repository. Both download-related events launch coroutines in viewModelScope, so that work is
 * cancelled when the view model is cleared.
 */
package app.contentdetail.ui2

import androidx.lifecycle.viewModelScope
import app.content2.ContentSelectionHandler
import app.show.detail.AddDownloadAction
import app.show.detail.DownloadWifiLambda
import app.show.detail.FetchOrRefreshShowDetailsAction
import app.show.detail.PauseDownloadAction
import app.show.detail.SelectSeasonAction
import app1001.common.feature.contentdetail.show.ShowDetailEvent
import app.show.detail.ShowDetailViewModel
import app.show.detail.UpdateDownloadOnMobileDataAction
import app1001.common.feature.contentdetail.show.UpdateDownloadOnMobileDataLambda
import kotlinx.coroutines.launch

internal class ProcessEventRef(private val receiver: ShowDetailViewModel) : Function1<ShowDetailEvent, Unit> {
    override fun invoke(event: ShowDetailEvent) {
        when (event) {
            // Singleton events are matched by equality against their INSTANCE, and events that
            // carry data are matched by type.
            FetchOrRefreshShowDetailsAction.INSTANCE -> {
                this@ProcessEventRef.receiver.refresh()
            }
            is AddDownloadAction -> {
                // launch returns at once. DownloadWifiLambda then runs as a coroutine with the
                // episode, the view model and the show.
                this@ProcessEventRef.receiver.viewModelScope.launch(block = DownloadWifiLambda(event.episode, this@ProcessEventRef.receiver, event.show))
            }
            is PauseDownloadAction -> {
                (this@ProcessEventRef.receiver.mediaRepository as ContentSelectionHandler).selectAsset(event.asset.id)
            }
            is SelectSeasonAction -> {
                // Season selection is synchronous and passes the event's season straight to the
                // view model.
                this@ProcessEventRef.receiver.selectSeason(event.season)
            }
            UpdateDownloadOnMobileDataAction.INSTANCE -> {
                // Like the download case, this only schedules the work. The lambda receives the
                // view model and runs later.
                this@ProcessEventRef.receiver.viewModelScope.launch(block = UpdateDownloadOnMobileDataLambda(this@ProcessEventRef.receiver))
            }
        }
    }
}
