// repository.SettingsStore: the download store type that the download use cases hold (cache.CacheStore is its implementation).
package repository

import app1001.common.domain.model.download.DownloadItem
import kotlinx.coroutines.flow.StateFlow

/** Read access to the offline downloads, by asset id. */
interface SettingsStore {
    val downloadsFlow: StateFlow<Map<String, DownloadItem>>
}
