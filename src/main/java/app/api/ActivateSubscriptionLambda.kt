/*
 * Submits a subscription activation request through the API service and returns the server's
 * response as a Result; a thrown error is logged and stays the failure.
 */
package app.api

import app1001.common.domain.model.subscription.ActivateSubscriptionRequest
import app1001.common.domain.model.subscription.SubscriptionResponse
import timber.log.Timber

internal class ActivateSubscriptionLambda(
    private val repository: AuthRepository,
    private val request: ActivateSubscriptionRequest
) {
    public suspend operator fun invoke(): Result<SubscriptionResponse> = runCatching {
        repository.apiService().subscribe(request)
    }.recoverCatching { throwable ->
        // Log the failure and keep it as the result
        Timber.tag("runCatchingWithLog")
        Timber.e(throwable, "Error: %s", throwable.message)
        // Rethrowing inside recoverCatching keeps the Result failed with this same throwable.
        throw throwable
    }
}
