// The stored asset and show of one id, read from the local library (app.user.UserLibraryRepository, the Room tables of
// app1001.common.data.local) as app.auth.FavoriteAssetRepository observes them.
package app.auth

import app.user.UserLibraryRepository
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Show
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The stored movie or episode [id] (with its watch progress), else the favourite of that id; null
 * while the library holds neither. [loggedInUser] picks the signed-in user's rows over the guest's.
 */
internal fun UserLibraryRepository.getAsset(id: String, loggedInUser: Boolean): Flow<Asset?> =
    observeAssets(observeWatchedAssets(loggedInUser))
        .combine(observeAssets(observeFavoriteAssets(loggedInUser))) { watched, favorites ->
            watched.firstOrNull { it.id == id } ?: favorites.firstOrNull { it.id == id }
        }

/** The stored show [showId]: shows are kept in the library only as favourites. */
internal fun UserLibraryRepository.getShow(showId: String, loggedInUser: Boolean): Flow<Asset?> =
    observeAssets(observeFavoriteAssets(loggedInUser)).map { favorites ->
        favorites.firstOrNull { it is Show && it.id == showId }
    }

// The library's Java interface hands its lists out as raw flows.
private fun observeAssets(flow: Flow<*>): Flow<List<Asset>> =
    flow.map { list -> (list as? List<*>).orEmpty().filterIsInstance<Asset>() }
