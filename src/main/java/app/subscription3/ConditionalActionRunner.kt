/*
 * Picks one of three callbacks, and only when not loading: onError if flags is false, callback for
 * a retryable error, and otherwise isRetry.
 */
package app.subscription3

import app.details.onPaymentErrorDismissed

class ConditionalActionRunner(
    val isLoading: Boolean,
    val flags: Boolean,
    val onError: () -> Unit,
    val state: PaymentError?,
    val callback: () -> Unit,
    val isRetry: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val flag = this@ConditionalActionRunner
        if (!flag.isLoading) {
            if (!flag.flags) {
                flag.onError()
            } else if (flag.state != null && flag.state.retryable) {
                flag.callback()
            } else {
                flag.isRetry()
                // Runs after isRetry, and state may be null here because a null state also takes
                // this branch.
                onPaymentErrorDismissed(flag.state)
            }
        }
    }
}
