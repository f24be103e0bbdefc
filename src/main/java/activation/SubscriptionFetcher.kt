/*
 * Refreshes the session state, stores its first subscription in subscriptionState, and then starts
 * a subscription state refresh. The refresh runs in its own coroutine, so invoke does not wait for
 * it.
 */
package activation

import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.subscription.Subscription
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SubscriptionFetcher(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // The map callback only runs on success. A failed fetch leaves subscriptionState unchanged
        // and starts no refresh.
        viewModel.sessionGateway.fetchState().map { response ->
            // Without an active subscription an empty one is stored.
            val subscription = response
                ?.subscriptions?.firstOrNull() ?: Subscription()

            viewModel.subscriptionState.update {
                subscription
            }

            viewModel.viewModelScope.launch {
                SubscriptionStateRefresher(viewModel)()
            }
        }
    }
}
