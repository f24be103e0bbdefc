// The download use cases app.download.DownloadsViewModel is built with; app/actions/ModuleProvider (view model
// index 2) passes app.content2.ContentSelectionHandler (over the download store cache.CacheStore) for each.
package usecase

import cache.CacheStore

/** Starts the download of an asset again (a failed or paused download is queued anew). */
interface DownloadQueue {
    fun selectAsset(assetId: String)
}

/** The download store the downloads screen filters (its items, by asset id). */
interface FilterSource {
    val cacheStore: CacheStore
}

/** The download store a download is deleted from. */
interface DeleteSource {
    val cacheStore: CacheStore
}
