/*
 * Suspends while collecting the view model's events into an EventCollector of kind 0 that wraps
 * onEvent, until the flow ends or the coroutine is cancelled.
 */
package app.feed

import account.LogoutViewModel as ActivationViewModel
import app.feed.ActionCollector as EventCollector
import kotlinx.coroutines.CoroutineScope

class CollectEventsEffect(
    val viewModel: ActivationViewModel,
    val onEvent: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.collect(EventCollector(onEvent, 0))
    }
}
