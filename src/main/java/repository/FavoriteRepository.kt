// repository.FavoriteRepository: the user's favourites (app.auth.FavoriteAssetRepository), as
// app.content2.WatchProgressAdapter holds them; o7.FavoriteRepository names the same interface.
package repository

import app1001.common.domain.model.Asset
import kotlinx.coroutines.flow.Flow

interface FavoriteRepository {
    /** The stored asset with this id, again whenever the user's profile changes. */
    fun observeAsset(id: String): Flow<Asset?>

    /** The stored show with this id, again whenever the user's profile changes. */
    fun observeShow(showId: String): Flow<Asset?>

    /** Marks the asset as a favourite or not (on the middleware too when a user is signed in). */
    suspend fun setFavorite(asset: Asset, isFavorite: Boolean)
}
