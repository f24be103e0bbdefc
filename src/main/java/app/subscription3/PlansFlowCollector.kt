/*
 * Collects the view model's events flow through a FlowEmitAction built from the three callbacks,
 * and run suspends while it collects.
 */
package app.subscription3

import app.compose.screens.FlowEmitAction

class PlansFlowCollector(
    private val viewModel: SubscriptionViewModel,
    private val onSuccess: () -> Unit,
    private val onCancelled: () -> Unit,
    private val onError: () -> Unit
) {
    suspend fun run() {
        viewModel.events.collect(
            FlowEmitAction(onSuccess, 7, onCancelled, onError)
        )
    }
}
