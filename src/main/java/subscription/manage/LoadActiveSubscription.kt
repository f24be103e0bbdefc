package subscription.manage

import androidx.lifecycle.viewModelScope
import app.flow.TransformFlow
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber

/**
 * With subscriptions, state shows the last one; without any, or on failure, both filter plans are
 * shown and download updates are watched.
 */
suspend fun ManageSubscriptionViewModel.loadActiveSubscription() {
    subscriptionSource.fetchState().onSuccess {
        if (it.subscriptions.isNotEmpty()) {
            while (true) {
                val oldValue = state.value
                // The last subscription is taken as the active one; the package code falls back to
                // the free code.
                val newValue = oldValue.copy(
                    subscription = it.subscriptions.lastOrNull(),
                    plans = listOf(
                        PlanType(
                            it.subscriptions.last().type
                        )
                    ),
                    packageCode = it.subscriptions.lastOrNull()?.packageCode ?: PackageType.Free.code
                )
                // Compare-and-set loop retries until no concurrent update got in between.
                if (state.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        } else {
            while (true) {
                val oldValue = state.value
                val newValue = oldValue.copy(
                    plans = listOf(FilterPlans, FilterValue)
                )
                if (state.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
            TransformFlow(11, downloads.updates, this).launchIn(viewModelScope)
        }
    }.onFailure {
        // Failure also clears the purchasing flag so the UI is not left waiting.
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(
                plans = listOf(FilterPlans, FilterValue),
                isPurchasing = false
            )
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        TransformFlow(11, downloads.updates, this).launchIn(viewModelScope)
        Timber.d(it)
    }
}
