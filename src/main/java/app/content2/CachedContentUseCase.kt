// The show detail view model's episode and media stores on the device (built by
// app/show/detail/ShowDetailViewModelFactory.java, held by ShowDetailViewModel).
package app.content2

import cache.CacheStore

class CachedContentUseCase(@JvmField val cacheStore: CacheStore)
