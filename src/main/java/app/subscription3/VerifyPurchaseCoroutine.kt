/*
 * Sends a purchase's details to productRepository.update for server verification, logs the outcome
 * to analytics and dispatches a follow-up to the view model.
 */
package app.subscription3

import app1001.common.domain.model.subscription.SubscriptionResponse
import app.link.AnalyticsHub
import com.android.billingclient.api.Purchase

class VerifyPurchaseCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val purchase: Purchase
) {
    suspend fun run() {
        fun onFailure() {
            AnalyticsHub.logger().logEvent("svod_server_failed")

            // Failure dispatches null in place of a follow-up action.
            viewModel.dispatch(null)
        }

        fun onSuccess() {
            AnalyticsHub.logger().logEvent("svod_server_success")

            // Once the active subscription shows the purchase, the store success is logged (what
            // SubscriptionAction id 2 does).
            viewModel.dispatch {
                AnalyticsHub.logger().logEvent("success_evergent_api")
                AnalyticsHub.logger().logEvent("store_subscription_success")
            }
        }

        // A purchase with no product id or no order id sends an empty string in its place;
        // purchaseTime is sent as its decimal text.
        val sku = purchase.products.firstOrNull() ?: ""
        val time = purchase.purchaseTime.toString()
        val token = purchase.purchaseToken
        val orderId = purchase.orderId ?: ""
        val signature = purchase.signature

        viewModel.productRepository.update(
            sku, time, token, orderId, signature
        ).onSuccess { result ->
            // Ignore
            result as SubscriptionResponse

            // The response is only cast; the success path depends only on update reporting
            // success.
            onSuccess()
        }.onFailure {
            onFailure()
        }
    }
}
