/*
 * Collects the plans flow through an ActionCollector that wraps the action, and suspends until the
 * flow finishes.
 */
package subscription.manage

import app.feed.ActionCollector

suspend fun ManageSubscriptionViewModel.collectEvents(action: () -> Unit) {
    val plans1 = plans
    plans1.collect(ActionCollector(action, 8))
}
