/*
 * Reacts to a payment error by type. Type 0 dismisses the error, type 1 logs a retry event chosen
 * by its code, and any other type dismisses it and logs a cancel event. Every branch ends by
 * calling callback.
 */
package app.subscription3

import app.analytics.AnalyticsHub
import app.details.onPaymentErrorDismissed

class RetryPaymentAction(
    val subscription: PaymentError,
    val callback: () -> Unit,
    val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                onPaymentErrorDismissed(subscription)
                callback()
            }
            1 -> {
                // Analytics event for the billing response code, if one is tracked
                val analyticsId = when (subscription.code) {
                    -1 -> "service_disconnected_retry"
                    2 -> "service_unavailable_retry"
                    3 -> "billing_unavailable_retry"
                    -3 -> "svod_retry_timeout_error"
                    6 -> "svod_return_later_server_issue"
                    12 -> "svod_try_payment_network_issue"
                    66 -> "svod_server_failed_retry"
                    else -> null
                }
                // Codes outside the table, for example 5, log nothing but still reach callback.
                if (analyticsId != null) {
                    AnalyticsHub.instance().log(analyticsId)
                }
                callback()
            }
            else -> {
                // Dismissal is reported before the cancel event and the callback.
                onPaymentErrorDismissed(subscription)
                AnalyticsHub.instance().log("svod_cancel_retry_payment")
                callback()
            }
        }
    }
}
