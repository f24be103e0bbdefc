/*
 * Turns download UI events into view-model work. Two events rewrite the filtering show id in the
 * state flow and keep the downloads and loading flag as they were. The other two launch a one-shot
 * effect that is built with the view model as its repository and then invoked with the launched
 * coroutine's scope.
 */
package app.download.ui

import androidx.lifecycle.viewModelScope
import app.download.ClearAssetCacheEffect
import app1001.common.feature.downloads.ClearFilteringShow
import app.download.DeleteDownloadAction
import app.download.DownloadAction as DownloadsEvent
import app.download.DownloadsViewModel
import app.download.DownloadsViewState
import app.download.HandleDownloadAction
import app.download.RemoveDownloadEffect
import app.download.SetFilteringShowDownloadsAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DownloadsEventHandler(private val receiver: DownloadsViewModel) : (DownloadsEvent) -> Unit {
    override fun invoke(event: DownloadsEvent) {
        when (event) {
            is HandleDownloadAction -> {
                // Running on Dispatchers.IO inside viewModelScope keeps removal off the main
                // thread and cancels the job when the view model is cleared.
                this.receiver.viewModelScope.launch(Dispatchers.IO) {
                    RemoveDownloadEffect(
                        item = event.downloadItem,
                        repository = this@DownloadsEventHandler.receiver
                    )(this)
                }
            }

            is SetFilteringShowDownloadsAction -> {
                // update may rerun this lambda if another writer changed the state in between, so
                // the new state must be built from the given value, not from one read earlier.
                this.receiver.stateFlow.update {
                    DownloadsViewState(
                        event.showId,
                        it.downloads,
                        it.isLoading
                    )
                }
            }

            is ClearFilteringShow -> {
                this.receiver.stateFlow.update {
                    DownloadsViewState(
                        "",
                        it.downloads,
                        it.isLoading
                    )
                }
            }

            is DeleteDownloadAction -> {
                this.receiver.viewModelScope.launch(Dispatchers.IO) {
                    ClearAssetCacheEffect(
                        repository = this@DownloadsEventHandler.receiver,
                        assetId = event.downloadId
                    )(this)
                }
            }
        }
    }
}
