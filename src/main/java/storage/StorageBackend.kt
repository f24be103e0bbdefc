// storage.StorageBackend: the app's store of offline downloads (the component builds one per use on the application context).
package storage

import android.content.Context
import app1001.common.domain.model.download.DownloadItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The downloads known on this device, by asset id. The map is process-wide (every backend built on
 * the same application reads the same downloads); it starts empty and the download manager adds,
 * updates and removes items.
 */
class StorageBackend(context: Context) {

    val context: Context = context.applicationContext ?: context

    @JvmField
    val downloads: StateFlow<Map<String, DownloadItem>> = shared.asStateFlow()

    /** Adds or replaces the item with the same id. */
    fun put(item: DownloadItem) {
        shared.update { it + (item.id to item) }
    }

    fun remove(id: String) {
        shared.update { it - id }
    }

    fun clear() {
        shared.value = emptyMap()
    }

    private companion object {
        val shared = MutableStateFlow<Map<String, DownloadItem>>(emptyMap())
    }
}
