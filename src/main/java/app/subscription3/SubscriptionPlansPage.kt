// The plans page at "subscriptionPlanRoute" (home's Subscribe): it draws the
// SubscriptionViewModel state with its pieces (IspStateEmitter, OptionComposable,
// ActivityNavigator, PaymentResultScreen) and sends the user's choices to its SubscriptionEventProcessor.
package app.subscription3

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderRegistry
import app.actions.ViewModelComponent
import app.compose.content.PaymentResultScreen
import app.details.cmsText
import app.home.screen.componentActivity
import theme.appColors
import tv.app1001.android.R

/**
 * The CMS plans (or the ISP's plan) with the selected one framed and the action button, which starts the purchase
 * (OnClickContinue: sign-in first when signed out, else the store's billing flow, or the voucher page for the
 * "Redeem voucher" option). While a payment result is up, the page shows it instead: close goes back to the plans,
 * retry (for the codes the store may recover from) buys again.
 */
@Composable
fun SubscriptionPlansPage(registry: ProviderRegistry, onVoucher: () -> Unit, onLogin: () -> Unit) {
    val viewModel: SubscriptionViewModel = viewModel {
        ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider18.get() as SubscriptionViewModel
    }
    val viewState = viewModel.uiState.collectAsState()
    val state by viewState
    val activity = LocalContext.current.componentActivity()
    // The plans are set up from the ISP state: the CMS plans, or the ISP's own plan for an eligible ISP user.
    LaunchedEffect(viewModel) { IspStateEmitter(viewModel::onEvent, state.ispSubscriptionState).invoke() }
    LaunchedEffect(viewModel) {
        viewModel.events.collect {
            if (it == NavigateToLoginScreen.INSTANCE) onLogin()
            if (it == NavigateToVoucherScreen.INSTANCE) onVoucher()
        }
    }
    if (state.showSubscriptionPaymentStatus) {
        val status = state.subscriptionStatus
        val close = { viewModel.onEvent(OnCancelSubscriptionFlow.INSTANCE) }
        // A successful purchase is recorded (success_inapp_purchase) once per result shown.
        LaunchedEffect(status) { SnackbarErrorEffect(viewState) }
        PaymentResultScreen(
            true, status, state.isLoading, LocalLayoutDirection.current,
            onPrimary = { if (status != null) RetryPaymentAction(status, close, 0).invoke() },
            onSecondary = if (status != null && status.code in RETRY_CODES) RetryPaymentAction(status, ActivityNavigator(viewModel.processor, activity, 1), 1) else null,
            onClose = if (status == null) close else RetryPaymentAction(status, close, 2),
        )
        return
    }
    val options = state.subscriptionOptions
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        options?.header?.title?.let { Text(cmsText(it), color = appColors().text) }
        options?.header?.subtitle?.let { Text(cmsText(it), color = appColors().text) }
        options?.subscriptionOptions?.options.orEmpty().forEach { option ->
            val frame = if (option == state.selectedPlan) Modifier.border(2.dp, appColors().accent) else Modifier
            OptionComposable(option, state.baseImageUrl.orEmpty(), frame.clickable { viewModel.onEvent(UpdateSelectedPlan(option)) })
        }
        if (options?.subscriptionOptions?.options.isNullOrEmpty().not()) {
            Button(onClick = ActivityNavigator(viewModel.processor, activity, 0), enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) {
                Text(cmsText(options?.actionButton?.label ?: "subscribeContinueButton"))
            }
        }
    }
}

// The billing codes whose failure the payment status offers to retry.
private val RETRY_CODES = listOf(-1, 2, 3, 6, 12, 66)
