// The billing client's events as the purchase screen takes them (app.billing.BillingClientManager.eventFlow): a new
// purchase goes to verification, any other payment result is shown as the payment status.
package app.subscription3

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

fun billingEvents(events: Flow<*>, viewModel: SubscriptionViewModel): Flow<*> = events.onEach { event ->
    when (event) {
        is InitialPurchaseSuccess ->
            HandlePurchasesCoroutine(event.purchasedProducts.filterIsInstance<Purchase>(), viewModel).run()

        is PaymentError -> viewModel.updateViewState {
            copy(isLoading = false, subscriptionStatus = event, showSubscriptionPaymentStatus = true)
        }
    }
}
