/*
 * Turns a click into a subscription event: type 0 sends OnClickContinue with the activity, and any
 * other type sends RetryPayment.
 */
package app.subscription3

import androidx.appcompat.app.AppCompatActivity

class ActivityNavigator(
    val viewState: SubscriptionEventProcessor,
    val activity: AppCompatActivity?,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> viewState(OnClickContinue(activity))
            else -> viewState(RetryPayment(activity))
        }
    }
}
