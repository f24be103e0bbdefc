// The payment result's header and screen (named by app/cyneren/ui/SharedComposables.kt; the screen is the plans page's
// payment status, app/subscription3/SubscriptionPlansPage.kt).
package app.compose.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.subscription3.PaymentError
import app.subscription3.PaymentStatusComposable
import theme.appColors
import tv.app1001.android.R

/** The result's title and message (PaymentStatusComposable). */
@Composable
fun PaymentResultHeader(modifier: Modifier = Modifier, paymentResult: PaymentError?) =
    PaymentStatusComposable(modifier, paymentResult)

/**
 * The shown result (the plans page's payment status) in [layoutDirection]: the result's button text runs [onPrimary],
 * its secondary text [onSecondary] where one is given, close (for a dismissible result or none) [onClose]; [content]
 * follows the buttons.
 */
@Composable
fun PaymentResultScreen(
    visible: Boolean,
    paymentResult: PaymentError?,
    isLoading: Boolean,
    layoutDirection: LayoutDirection,
    onPrimary: () -> Unit,
    onSecondary: (() -> Unit)?,
    onClose: () -> Unit,
    content: @Composable () -> Unit = {},
) {
    if (!visible) return
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            PaymentResultHeader(paymentResult = paymentResult)
            if (isLoading) CircularProgressIndicator(color = appColors().primary)
            paymentResult?.buttonTextRes?.let { Button(onClick = onPrimary) { Text(stringResource(it)) } }
            if (onSecondary != null) paymentResult?.secondaryTextRes?.let { Button(onClick = onSecondary) { Text(stringResource(it)) } }
            if (paymentResult == null || paymentResult.dismissible) {
                TextButton(onClick = onClose) { Text(stringResource(R.string.close), color = appColors().text) }
            }
            content()
        }
    }
}
