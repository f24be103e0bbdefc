// app.network.api.ServiceProvider: the user-data (favourites) service of the middleware; UserDataApiImpl implements it.
package app.network.api

import app1001.common.service.login.model.AddRemoveFavoriteResponse
import app1001.common.service.login.model.FavoriteItem

/** The user's favourites on the middleware's profile service. */
interface ServiceProvider {
    suspend fun addFavorite(id: String): AddRemoveFavoriteResponse

    suspend fun getFavorites(): List<FavoriteItem>

    /** Whether the favourites service answers with a 2xx status. */
    suspend fun isSuccessful(): Boolean

    suspend fun removeFavorite(id: String): AddRemoveFavoriteResponse
}
