// The purchase screen's state updates (app.subscription3.SubscriptionViewModel keeps its state in a Java
// MutableStateFlow of SubscriptionViewState, which has no Kotlin copy()).
package app.subscription3

import app1001.common.domain.model.cms.Option
import app1001.common.domain.model.cms.SubscriptionOptions
import app1001.common.domain.model.subscription.IspSubscriptionState
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun SubscriptionViewState.copy(
    isLoading: Boolean = this.isLoading,
    subscriptionStatus: PaymentError? = this.subscriptionStatus,
    showSubscriptionPaymentStatus: Boolean = this.showSubscriptionPaymentStatus,
    isError: Boolean = this.isError,
    subscriptionOptions: SubscriptionOptions? = this.subscriptionOptions,
    selectedPlan: Option? = this.selectedPlan,
    tempPurchase: Purchase? = this.tempPurchase,
    baseImageUrl: String? = this.baseImageUrl,
    ispSubscriptionState: IspSubscriptionState = this.ispSubscriptionState,
    paymentMethod: String = this.paymentMethod,
) = SubscriptionViewState(
    isLoading, subscriptionStatus, showSubscriptionPaymentStatus, isError, subscriptionOptions, selectedPlan,
    tempPurchase, baseImageUrl, ispSubscriptionState, paymentMethod,
)

/** Replaces the state atomically, retrying when another update came in between. */
@Suppress("UNCHECKED_CAST")
internal fun SubscriptionViewModel.updateViewState(transform: SubscriptionViewState.() -> SubscriptionViewState) {
    (viewState as MutableStateFlow<SubscriptionViewState>).update { it.transform() }
}

/** The view state with its type (the Java field is a raw MutableStateFlow); SubscriptionEventProcessor reads it as uiState. */
@Suppress("UNCHECKED_CAST")
internal val SubscriptionViewModel.uiState: MutableStateFlow<SubscriptionViewState>
    get() = viewState as MutableStateFlow<SubscriptionViewState>
