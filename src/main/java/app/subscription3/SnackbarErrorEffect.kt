/*
 * Sends a PurchaseTracker event only when the current subscription status is a retryable error; a
 * null or non-retryable status sends nothing.
 */
package app.subscription3

import androidx.compose.runtime.State
import app.analytics.AnalyticsHub
import app.compose.screens.PurchaseTracker

fun SnackbarErrorEffect(
    viewState: State<SubscriptionViewState>
) {
    val error = viewState.value.subscriptionStatus
    if (error != null && error.retryable) {
        AnalyticsHub.instance().track(PurchaseTracker(4, viewState))
    }
}
