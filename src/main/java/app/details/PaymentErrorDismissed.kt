// app.details.onPaymentErrorDismissed: called when the payment result's error is closed (app/subscription3/
// RetryPaymentAction.kt and ConditionalActionRunner.kt, which then run the close).
package app.details

import app.subscription3.PaymentError
import timber.log.Timber

/** Notes the closing of the payment status [error] (its billing code) in the log. */
fun onPaymentErrorDismissed(error: PaymentError?) {
    Timber.d("payment error dismissed: %s", error?.code)
}
