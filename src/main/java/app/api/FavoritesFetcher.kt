/*
 * Fetches the user's favorites from the login client and converts each one into a MediaAsset with
 * the repository's mapper, all wrapped in a Result.
 */
package app.api

import app.cms.data.runCatchingWithLog
import app1001.common.domain.model.MediaAsset

internal class FavoritesFetcher(private val repository: AuthRepository) {

    suspend operator fun invoke(): Result<List<MediaAsset>> {
        return runCatchingWithLog {
            val favorites = repository.loginLazy.value.getFavorites()
            favorites.map { favorite ->
                repository.favoriteMapper.toMediaAsset(favorite)
            }
        }
    }
}
