// app.details.onPaymentErrorDismissed: records that the payment result's error was closed (called by
// app/subscription3/RetryPaymentAction.kt and ConditionalActionRunner.kt); missing from the first commit.
package app.details

import app.analytics.AnalyticsHub
import app.subscription3.PaymentError

/** Logs the closing of the payment status [error], with its billing code when it has one. */
fun onPaymentErrorDismissed(error: PaymentError?) {
    AnalyticsHub.instance().track {
        eventName = "svod_payment_status_closed"
        error?.code?.let { put("code", it.toString()) }
    }
}
