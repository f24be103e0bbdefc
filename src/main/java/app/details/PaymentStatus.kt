// The payment result's title and message on the plans page (called by app/subscription3/PaymentStatusComposable.kt).
package app.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.subscription3.PaymentError
import theme.appColors

/** The status' title and description, centred; a null status shows empty texts, as the payment status screen does. */
@Composable
fun PaymentStatus(modifier: Modifier, viewState: PaymentError?) {
    Column(
        modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val title = viewState?.let { stringResource(it.titleRes) }.orEmpty()
        val message = viewState?.let { stringResource(it.descriptionRes) }.orEmpty()
        Text(title, color = appColors().text, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Text(message, color = appColors().text, fontSize = 16.sp, textAlign = TextAlign.Center)
    }
}
