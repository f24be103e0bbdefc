/*
 * Passes the modifier and the possibly null payment error straight to PaymentStatus.
 */
package app.subscription3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.details.PaymentStatus

@Composable
fun PaymentStatusComposable(
    modifier: Modifier,
    viewState: PaymentError?
) {
    PaymentStatus(modifier, viewState)
}
