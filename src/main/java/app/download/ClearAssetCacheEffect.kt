/*
 * Removes the entry for assetId from the delete source's cache store backend each time it is
 * invoked.
 */
package app.download

import kotlinx.coroutines.CoroutineScope

/**
 * Очищает кэш ассета
 */
internal class ClearAssetCacheEffect(
    private val repository: DownloadsViewModel,
    private val assetId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.deleteSource.cacheStore.backend.remove(assetId)
    }
}
