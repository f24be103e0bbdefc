// The downloads destination (DownloadsRoute, the CMS menu item of template DOWNLOADS that TopNavigationMenuMapper maps):
// the DownloadsViewModel (built as the component builds it), its events (DownloadsEventHandler), its top
// bar (DownloadsScaffoldContent) and its rows (DownloadItemLazyContent); a swiped row asks before its download is deleted.
package app.downloads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderRegistry
import app.actions.ViewModelComponent
import app.download.DeleteDownloadAction
import app.download.DownloadsViewModel
import app.download.DownloadsViewState
import app.download.HandleDownloadAction
import app.download.SetFilteringShowDownloadsAction
import app.download.ui.DownloadItemClickAction
import app.download.ui.DownloadItemDetailsContent
import app.download.ui.DownloadItemLazyContent
import app.download.ui.DownloadsEventHandler
import app.download.ui.DownloadsScaffoldContent
import app1001.common.domain.model.download.DownloadItem
import app1001.common.feature.downloads.ClearFilteringShow
import kotlinx.coroutines.flow.StateFlow
import tv.app1001.android.R

/** The downloads on this device; a completed one's play button hands its media to [openPlayer]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun DownloadsPage(registry: ProviderRegistry, openPlayer: (Any) -> Unit) {
    // As the component's view model factory builds it (ModuleProvider index 2).
    val viewModel: DownloadsViewModel = viewModel {
        ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider2.get() as DownloadsViewModel
    }
    val state: State<DownloadsViewState> = (viewModel.state as StateFlow<DownloadsViewState>).collectAsState()
    val onEvent = remember(viewModel) { DownloadsEventHandler(viewModel) }
    // The download whose row was swiped away, until the user confirms or cancels its deletion.
    var deleting by remember { mutableStateOf<DownloadItem?>(null) }
    Column(Modifier.fillMaxSize()) {
        DownloadsScaffoldContent(1, { onEvent(ClearFilteringShow) }, state)
        LazyColumn(Modifier.fillMaxSize()) {
            DownloadItemLazyContent(
                state.value.downloads as List<DownloadItem>,
                onItemClick = { DownloadItemClickAction(openPlayer, it, 1)() },
                onShowItemClick = { onEvent(SetFilteringShowDownloadsAction(it.id)) },
                actionContent = { onEvent(HandleDownloadAction(it)) },
                dismissContent = { deleting = it },
            )
        }
    }
    deleting?.let { item ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            title = { Text(stringResource(R.string.download_delete_confirmation_title)) },
            text = { DownloadItemDetailsContent(item, 1) },
            confirmButton = {
                TextButton({ onEvent(DeleteDownloadAction(item.id)); deleting = null }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = { TextButton({ deleting = null }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
