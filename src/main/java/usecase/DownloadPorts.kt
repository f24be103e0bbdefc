// usecase.DownloadQueue / FilterSource / DeleteSource: the views of the download store app.download.DownloadsViewModel
// holds (ModuleProvider index 2 passes app.content2.ContentSelectionHandler for each, over cache.CacheStore).
package usecase

import cache.CacheStore

/** Picks the asset whose download the queue works on next (app.download.RemoveDownloadEffect). */
interface DownloadQueue {
    fun selectAsset(assetId: String)
}

/** The download store the screen's filters read (its backend removes a download: RemoveDownloadEffect). */
interface FilterSource {
    val cacheStore: CacheStore
}

/** The download store a removal clears an asset from (app.download.ClearAssetCacheEffect). */
interface DeleteSource {
    val cacheStore: CacheStore
}
