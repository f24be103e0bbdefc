// cache.CacheStore: the download repository over storage.StorageBackend (built by AppComponent.createNetworkHelper).
package cache

import app1001.common.domain.model.download.DownloadItem
import kotlinx.coroutines.flow.StateFlow
import repository.SettingsStore
import storage.StorageBackend

/**
 * Hands the download use cases the backend's downloads. Callers read the backend under three
 * field names (storage, backend, delegate): all three are the same object.
 */
class CacheStore(@JvmField val storage: StorageBackend) : SettingsStore {
    @JvmField
    val backend: StorageBackend = storage

    @JvmField
    val delegate: StorageBackend = storage

    override val downloadsFlow: StateFlow<Map<String, DownloadItem>>
        get() = storage.downloads
}
