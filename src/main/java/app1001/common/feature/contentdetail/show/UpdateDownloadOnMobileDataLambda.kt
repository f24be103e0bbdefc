// app1001.common.feature.contentdetail.show.UpdateDownloadOnMobileDataLambda: the show screen's answer to the
// mobile-data dialog's Continue (UpdateDownloadOnMobileDataAction, run by app/contentdetail/ui2/ProcessEventRef.kt), as
// the movie screen's MovieRefresher does it.
package app1001.common.feature.contentdetail.show

import androidx.datastore.preferences.core.edit
import app.prefs.store.PersistAutoPlayEffect
import app.show.detail.ShowDetailViewModel
import app.show.detail.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Downloads no longer wait for Wi-Fi (the stored preference is cleared), and the dialog closes. */
internal class UpdateDownloadOnMobileDataLambda(private val viewModel: ShowDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionManager.preferencesRepository.preferencesStore.edit { PersistAutoPlayEffect(false)(it) }
        viewModel.uiState.update { it.copy(showWifiOnlyDialog = false) }
    }
}
