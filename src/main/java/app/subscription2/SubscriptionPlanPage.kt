// The "subscriptionPlanRoute" page of a paid user (More's "My subscriptions"): it hands the
// SubscriptionPlanViewModel state to its SubscriptionDetails.
package app.subscription2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderRegistry
import app.actions.ViewModelComponent

/**
 * The user's ISP subscription (its package, grace-period card and options sheet) in SubscriptionDetails; without one,
 * or once the sheet starts the subscription flow, [plans].
 */
@Composable
fun SubscriptionPlanPage(registry: ProviderRegistry, plans: @Composable () -> Unit) {
    val viewModel: SubscriptionPlanViewModel = viewModel {
        ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider17.get() as SubscriptionPlanViewModel
    }
    val state by viewModel.viewState.collectAsState()
    val viewState = state as SubscriptionPlanViewState
    var showPlans by remember { mutableStateOf(false) }
    val subscription = viewState.subscription
    if (showPlans || subscription?.paymentMethod?.ispName == null) {
        plans()
        return
    }
    SubscriptionDetails(
        subscription, viewState.baseImageUrl, viewState.isGracePeriodAlertHidden, viewState.gracePeriodStatus,
        { viewModel.onAction(HideGracePeriodAlertBanner.INSTANCE) },
        { viewModel.onAction(GracePeriodActivateViaIsp.INSTANCE) },
    ) { showPlans = true }
}
