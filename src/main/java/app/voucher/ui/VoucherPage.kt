// The voucher page at "voucher_screen" (the plans page's "Redeem voucher" option): it draws the VoucherViewModel
// state and sends it the user's intents.
package app.voucher.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderRegistry
import app.actions.ViewModelComponent
import app.cyneren.ui.SharedComposables
import app.details.cmsText
import theme.appColors
import tv.app1001.android.R

/**
 * The code field and "Redeem" (ActivateVoucher); a refused code shows the middleware's error code in the dictionary's
 * words. A redeemed voucher has the active subscriptions read again (ValidateVoucherActiveSubscriptions); when they
 * are read (OnSubscriptionSuccess) the page says the subscription is active.
 */
@Composable
fun VoucherPage(registry: ProviderRegistry, onClose: () -> Unit) {
    // The factory runs only when no VoucherViewModel is stored yet for the current owner, so the
    // component is built once and later recompositions get the same instance;
    // createSavedStateHandle takes its data from that factory call.
    val viewModel: VoucherViewModel = viewModel {
        ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider19.get() as VoucherViewModel
    }
    val state by viewModel.state.collectAsState()
    // Kept in the composition only, not in the view model state, so it resets if this page leaves
    // the composition.
    var subscribed by remember { mutableStateOf(false) }
    var code by remember { mutableStateOf("") }
    // Keyed on the view model, so one collector runs for as long as that instance stays the same
    // here; any event other than OnSubscriptionSuccess is ignored.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { if (it == OnSubscriptionSuccess.INSTANCE) subscribed = true }
    }
    // Reruns only when isRedeemedSuccess changes, so a success asks for the subscriptions once
    // instead of on every recomposition.
    LaunchedEffect(state.isRedeemedSuccess) {
        if (state.isRedeemedSuccess) viewModel.onEvent(ValidateVoucherActiveSubscriptions.INSTANCE)
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.voucher), color = appColors().text)
        if (subscribed) {
            Text(stringResource(R.string.paymentSuccess), color = appColors().text)
            Text(stringResource(R.string.paymentSuccessMessage), color = appColors().text)
            TextButton(onClick = onClose) { Text(stringResource(R.string.close), color = appColors().text) }
            // Ends the column content early, so after success neither the code field nor the
            // Redeem button is drawn.
            return@Column
        }
        TextField(
            value = code,
            onValueChange = { code = it },
            placeholder = { SharedComposables.VoucherPlaceholderText() },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("voucher_tf"),
        )
        // Shown only while isError is set; a null errorCode is turned into an empty string before
        // the dictionary lookup.
        if (state.isError) Text(cmsText(state.errorCode.orEmpty()), color = appColors().text)
        // The code is trimmed first, so " AB12 " is sent as "AB12"; the button is off while
        // isLoading, so a second redeem can't start before the first ends.
        Button(onClick = { viewModel.onEvent(ActivateVoucher(code.trim())) }, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.redeem))
        }
    }
}
