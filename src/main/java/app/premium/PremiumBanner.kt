// app.premium.PremiumBanner: the premium banner of a details page (app/details/ui/PremiumContentGate): its [header]
// over its [content] in [modifier].
package app.premium

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PremiumBanner(modifier: Modifier, header: @Composable () -> Unit, content: @Composable () -> Unit) {
    Column(modifier) {
        header()
        content()
    }
}
