/*
 * A suspend lambda fetches subscription state from the repository and writes the result into the
 * view model's view state. Each write goes through MutableStateFlow.update, so a concurrent change
 * makes it retry instead of being overwritten. The state has two shapes: one built from the last
 * subscription, or a plans state with the plans and voucher items that is used both for an empty
 * list and for a failed fetch.
 */
package subscription.manage

import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import kotlin.coroutines.Continuation

/**
 * With subscriptions, state shows the last one; without any, or on failure, both filter plans are
 * shown (the plans and the voucher).
 */
class LoadActiveSubscription(
    private val viewModel: SubscriptionViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast runs on every access and throws if _viewState is not a MutableStateFlow.
     */
    @Suppress("UNCHECKED_CAST")
    private val state: MutableStateFlow<ManageSubscriptionViewState>
        get() = viewModel._viewState as MutableStateFlow<ManageSubscriptionViewState>

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.subscriptionRepository.fetchState().onSuccess {
            val subscriptions = it?.subscriptions.orEmpty()
            // For subscriptions [A, B], B becomes the current subscription,
            // ActiveSubscription(B.type) is the only item, and B's package code is stored.
            if (subscriptions.isNotEmpty()) {
                state.update { oldValue ->
                    ManageSubscriptionViewState.`copy$default`(
                        oldValue,
                        subscriptions.last(),
                        listOf(ActiveSubscription(subscriptions.last().type)),
                        subscriptions.last().packageCode,
                        false, false, null, false,
                        // keep the unconfirmed flag, restoring dialog, purchase and error
                        8 or 16 or 32 or 64,
                    )
                }
            } else {
                // A null state or a null list turns into an empty list, so it ends up here and
                // gets the same plans state as a failure.
                state.update { oldValue -> oldValue.withPlans() }
            }
        }.onFailure {
            state.update { oldValue -> oldValue.withPlans() }
            Timber.d(it)
        }
    }

    private fun ManageSubscriptionViewState.withPlans() =
        ManageSubscriptionViewState.`copy$default`(
            this, null, listOf(SubscriptionPlans.INSTANCE, RedeemVoucher.INSTANCE), PackageType.Free.code,
            false, false, null, false,
            // only the items change
            1 or 4 or 8 or 16 or 32 or 64,
        )
}
