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
                // The end date comes from the first subscription but the stored subscription is
                // the last; with one entry they match.
                viewModel.subscriptionState.getAndUpdate {
                    it.copy(
                        subscriptionEnd = activeSubscription?.endDate ?: "",
                        subscription = activeSubscriptionResponse?.subscriptions?.lastOrNull(),
                    )
                }
            }
            // The failure is only logged; hasError is copied back unchanged, so the state does not
            // flag the error.
            exceptionOrNull()?.let {
                Timber.d(it)
                viewModel.subscriptionState.getAndUpdate { state -> state.copy(errorMessage = state.errorMessage) }
            }
            // Runs on both success and failure, so loading always ends.
            viewModel.subscriptionState.getAndUpdate { it.copy(isLoading = false) }
        }
    }
}
