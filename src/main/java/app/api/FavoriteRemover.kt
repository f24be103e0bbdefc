/*
 * Removes the favorite with the given item id through the repository's login client, returning the
 * outcome as a Result.
 */
package app.api

import app.cms.data.runCatchingWithLog

internal class FavoriteRemover(
    private val repository: AuthRepository,
    private val itemId: String
) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatchingWithLog {
            repository.loginLazy.value.removeFavorite(itemId)
        }
    }
}
