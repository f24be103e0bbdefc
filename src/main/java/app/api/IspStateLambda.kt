/*
 * Looks up the state of an ISP by its id and key through the API service; the response, or the
 * logged error, comes back as a Result.
 */
package app.api

import app1001.common.domain.model.subscription.IspStateResponse
import timber.log.Timber

public class IspStateLambda(
    private val repository: AuthRepository,
    private val ispId: String,
    private val key: String
) {
    public suspend operator fun invoke(): Result<IspStateResponse> = runCatching {
        repository.apiService().getIspState(ispId, key)
    }.recoverCatching { throwable ->
        // Log the failure and keep it as the result
        Timber.tag("runCatchingWithLog")
        Timber.e(throwable, "Error: %s", throwable.message)
        throw throwable
    }
}
