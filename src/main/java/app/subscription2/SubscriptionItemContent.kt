/*
 * Shows a subscription as a SubscriptionCard when changed is 0, and as a SubscriptionOverview for
 * any other value.
 */
package app.subscription2

import androidx.compose.runtime.Composable
import app1001.common.domain.model.subscription.Subscription
import details.DetailsComposables
import widgets.DetailsWidgets

@Composable
fun SubscriptionItemContent(subscription: Subscription, changed: Int) {
    when (changed) {
        0 -> DetailsWidgets.SubscriptionCard(subscriptionMethod = subscription)
        else -> DetailsComposables.SubscriptionOverview(subscriptionType = subscription)
    }
}
