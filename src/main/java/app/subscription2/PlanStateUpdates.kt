// The plan screen's state updates (app.subscription2.SubscriptionPlanViewModel keeps its state in a Java
// MutableStateFlow of SubscriptionPlanViewState, which has no Kotlin copy()).
package app.subscription2

import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.subscription.Subscription
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun SubscriptionPlanViewState.copy(
    subscription: Subscription? = this.subscription,
    baseImageUrl: String = this.baseImageUrl,
    gracePeriodStatus: GracePeriodStatus? = this.gracePeriodStatus,
    isGracePeriodAlertHidden: Boolean = this.isGracePeriodAlertHidden,
) = SubscriptionPlanViewState(subscription, baseImageUrl, gracePeriodStatus, isGracePeriodAlertHidden)

@Suppress("UNCHECKED_CAST")
internal val SubscriptionPlanViewModel.planState: MutableStateFlow<SubscriptionPlanViewState>
    get() = viewState as MutableStateFlow<SubscriptionPlanViewState>

/** Replaces the state atomically, retrying when another update came in between. */
internal fun SubscriptionPlanViewModel.update(transform: (SubscriptionPlanViewState) -> SubscriptionPlanViewState) {
    planState.update(transform)
}
