/*
 * Handles subscription intents, but only RestoreSubscription does anything. It logs the restore
 * event and, if the state holds a purchase, sets isPurchasing and launches verifyPurchase in the
 * view model scope. Every other intent is ignored.
 */
package subscription.manage

import app.analytics.AnalyticsHub
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProcessEventFunction(
    private val viewModel: ManageSubscriptionViewModel
) : (SubscriptionIntent) -> Unit {
    override fun invoke(event: SubscriptionIntent) {
        if (event == RestoreSubscription.INSTANCE) {
            AnalyticsHub.loggerProvider().track("manage_sub_restore_subscription")
            val state = viewModel.state
            viewModel.state.value.purchase?.let {
                // Compare-and-set retries until isPurchasing is set without discarding a
                // concurrent change to the state.
                while (true) {
                    val oldValue = state.value
                    val newValue = oldValue.copy(isPurchasing = true)
                    if (state.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
                viewModel.viewModelScope.launch {
                    viewModel.verifyPurchase(it)
                }
            }
        }
    }
}
