package account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.getAndUpdate
import timber.log.Timber
import kotlin.coroutines.Continuation

class LoadSubscriptionCoroutine(
    private val viewModel: LogoutViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.subscriptionState.getAndUpdate { it.copy(isLoading = true) }
        viewModel.subscriptionSource.fetchState().apply {
            if (isSuccess) {
                val activeSubscriptionResponse = getOrThrow()
                val activeSubscription =
                    activeSubscriptionResponse?.subscriptions?.firstOrNull()
                // The end date and the stored subscription both come from the first subscription.
                viewModel.subscriptionState.getAndUpdate {
                    it.copy(
                        subscriptionEnd = activeSubscription?.endDate ?: "",
                        subscription = activeSubscription,
                    )
                }
            }
            // The failure is logged and its description is stored in the state so the error is
            // flagged.
            exceptionOrNull()?.let {
                Timber.d(it)
                viewModel.subscriptionState.getAndUpdate { state -> state.copy(errorMessage = it.toString()) }
            }
            // Runs on both success and failure, so loading always ends.
            viewModel.subscriptionState.getAndUpdate { it.copy(isLoading = false) }
        }
    }
}
