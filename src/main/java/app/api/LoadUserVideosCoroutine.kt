/*
 * Fetches the signed-in user's videos from the account client and maps each one to an Asset. Any
 * thrown error is logged and wrapped in a failure Result.
 */
package app.api

import app.network.api.AccountApiClient
import app1001.common.domain.model.Asset
import timber.log.Timber

internal suspend fun AuthRepository.loadUserVideos(): Result<List<Asset>> {
    return runCatching {
        val userId = authTokenManager.userCredentials.userId
        // An empty stored user id ends the load here as a failure, before any network call.
        if (userId.isEmpty()) throw IllegalStateException()
        val api = subscriptionLazy.value as AccountApiClient
        val videos = api.getMwBcovVideos(userId)
        val mapped = videos.map { video ->
            assetToDomainMapper.toAsset(video)
        }
        mapped
    }.recoverCatching { cause ->
        // Log the failure and keep it as the result.
        Timber.tag("runCatchingWithLog")
        Timber.d(cause, "Error: %s", cause.message)
        throw cause
    }
}
