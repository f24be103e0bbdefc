/*
 * Loads the repository state and stores its first subscription in the view-model state, then
 * starts a grace-period check for that subscription. If loading fails, it starts the ISP fallback
 * lookup instead and logs the error.
 */
package app.subscription2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.Continuation

class FetchActiveSubscription(
    private val viewModel: SubscriptionPlanViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.fetchState()
            .onSuccess { state ->
                val activeSubscription = state?.subscriptions?.firstOrNull()

                viewModel.update {
                    it.copy(subscription = activeSubscription)
                }

                // The grace check runs in its own coroutine on viewModelScope, so invoke returns
                // without waiting for it.
                viewModel.viewModelScope.launch {
                    GracePeriodUpdate(activeSubscription, viewModel).invoke()
                }
            }
            .onFailure { error ->
                // Fall back to the latest ISP subscription
                viewModel.viewModelScope.launch {
                    FetchLatestSubscription(viewModel).invoke()
                }

                Timber.d(error)
            }
    }
}
