// The show detail view model's show repository (built by app/show/detail/ShowDetailViewModelFactory.java, held by
// ShowDetailViewModel): the content, favourites and download stores.
package app.content2

import app.auth.AssetRepository
import app.auth.FavoriteAssetRepository
import cache.CacheStore

class ShowRepositoryImpl(
    @JvmField val assetRepository: AssetRepository,
    @JvmField val favoriteRepository: FavoriteAssetRepository,
    @JvmField val cacheStore: CacheStore,
)
