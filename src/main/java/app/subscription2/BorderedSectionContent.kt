/*
 * Draws the provider logos through showLogos only when changed2 is 0 or 1; any other value draws
 * nothing, and changed is never read.
 */
package app.subscription2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BorderedSectionContent(
    modifier: Modifier,
    payment_Providers: List<PaymentProvider>,
    string: String,
    i: Float,
    changed: Int,
    changed2: Int
) {
    when (changed2) {
        0, 1 -> showLogos(
            modifier,
            payment_Providers,
            string,
            i
        )
    }
}
