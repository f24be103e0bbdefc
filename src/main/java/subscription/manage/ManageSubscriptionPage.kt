// The "My subscriptions" page at "manage_subscription" (the More page, signed in): it draws the
// manage-subscription view model state with its SubscriptionItemContent.
package subscription.manage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderRegistry
import app.actions.ViewModelComponent
import app.category.ui.TabLabelLambda
import app.subscription2.SubscriptionItemContent
import app1001.common.domain.model.subscription.SubscriptionSource
import theme.appColors
import tv.app1001.android.R

/**
 * The user's active subscription (LoadActiveSubscription: the last one the middleware lists) in the voucher layout
 * when a voucher gave it, else the payment layout; without one, the plans and the voucher page to choose from. Its top
 * bar is TabLabelLambda's "My subscriptions" bar (its back button running [onBack]).
 */
@Composable
fun ManageSubscriptionPage(registry: ProviderRegistry, onBack: () -> Unit, onPlans: () -> Unit, onVoucher: () -> Unit) {
    val viewModel: SubscriptionViewModel = viewModel {
        ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider4.get() as SubscriptionViewModel
    }
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TabLabelLambda(onBack, 6)()
        val subscription = state.subscription
        if (subscription != null) {
            SubscriptionItemContent(subscription, if (subscription.source == SubscriptionSource.Voucher) 1 else 0)
        }
        state.manageSubscriptionItems.forEach { item ->
            when (item) {
                SubscriptionPlans.INSTANCE ->
                    Text(stringResource(R.string.subscriptionPlan), Modifier.clickable(onClick = onPlans), color = appColors().accent)
                RedeemVoucher.INSTANCE ->
                    Text(stringResource(R.string.voucher), Modifier.clickable(onClick = onVoucher), color = appColors().accent)
            }
        }
    }
}
