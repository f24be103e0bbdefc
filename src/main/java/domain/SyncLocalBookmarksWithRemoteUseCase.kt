// Brings the remote watch positions (the middleware's continue-watching videos) into the local asset store; run by
// PlayerActivity.onDestroy.
package domain

import app.api.SessionDataSource
import app1001.common.data.local.datasource.LocalDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class SyncLocalBookmarksWithRemoteUseCase(
    private val scope: CoroutineScope,
    private val remote: SessionDataSource,
    private val local: LocalDataSourceImpl,
) {
    /** Starts the sync on [scope]; without a signed-in user the remote call fails and nothing changes. */
    operator fun invoke() {
        scope.launch {
            remote.fetchDeviceList()
                .onSuccess { assets -> local.updateList(assets, loggedInUser = true) }
                .onFailure { Timber.d(it, "bookmarks not synced") }
        }
    }
}
