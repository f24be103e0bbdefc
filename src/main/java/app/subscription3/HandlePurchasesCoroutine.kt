/*
 * Picks the first unacknowledged purchase from a billing update and hands it to
 * VerifyPurchaseCoroutine on the view model's scope. Before the launch, the purchase is stored as
 * tempPurchase in the view state. With no unacknowledged purchase, loading is switched off and an
 * error is logged.
 */
package app.subscription3

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch
import timber.log.Timber

class HandlePurchasesCoroutine(
    private val purchases: List<Purchase>,
    private val viewModel: SubscriptionViewModel
) {
    fun run() {
        fun onSubscriptionSuccessful(
            tempPurchase: Purchase?
        ) {
            fun onMultipleUnacknowledgedPurchasesFound(count: Int) {
                fun onIssue(issue: String) {
                    Timber.tag("onSubscriptionSuccessful").e(issue)
                }

                val issue = "More than one purchase found unacknowledged, count: $count"

                onIssue(issue)
            }

            fun onNoUnacknowledgedPurchaseFound() {
                fun onIssue(issue: String) {
                    viewModel.updateViewState {
                        copy(isLoading = false)
                    }

                    Timber.tag("onSubscriptionSuccessful").e(issue)
                }

                val issue = "No unacknowledged purchase found"

                onIssue(issue)
            }

            fun onVerifyPurchase(purchase: Purchase) {
                viewModel.updateViewState {
                    // Set before the launch, so the state already holds the purchase when
                    // verification starts.
                    copy(tempPurchase = purchase)
                }

                // run() itself does not suspend; verification goes on in viewModelScope after
                // run() returns.
                viewModel.viewModelScope.launch {
                    VerifyPurchaseCoroutine(viewModel, purchase).run()
                }
            }

            val count = purchases.filterNot(Purchase::isAcknowledged).count()

            // Extra unacknowledged purchases are only logged: with [acknowledged, A, B], count is
            // 2, the error reports 2, and A is still verified.
            if (count > 1) onMultipleUnacknowledgedPurchasesFound(count)

            if (tempPurchase != null) onVerifyPurchase(tempPurchase)
            else onNoUnacknowledgedPurchaseFound()
        }

        val tempPurchase = purchases.firstOrNull { !it.isAcknowledged }
        onSubscriptionSuccessful(tempPurchase)
    }
}
