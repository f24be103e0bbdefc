/*
 * Passes the state string to the login service's addFavorite call, returning Unit on success or
 * the logged error as a failed Result.
 */
package app.api

import timber.log.Timber

public class SyncStateLambda(private val repository: AuthRepository, private val state:String) {
    public suspend operator fun invoke(): Result<Unit> = runCatching {
        val service = repository.getLoginService()
        service.addFavorite(state)
    }.recoverCatching { throwable ->
        // Log the failure and keep it as the result
        Timber.tag("runCatchingWithLog")
        Timber.e(throwable, "Error: %s", throwable.message)
        throw throwable
    }
}
