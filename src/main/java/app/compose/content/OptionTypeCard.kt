// A card for a plan option's type (named by app/cyneren/ui/SharedComposables.kt).
package app.compose.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.cms.OptionType
import theme.appColors
import tv.app1001.android.R

/** "Subscribe" for a subscription option, "Voucher" for the redeem-voucher one; a tap runs [onClick]. */
@Composable
fun OptionTypeCard(modifier: Modifier, type: OptionType, onClick: () -> Unit) {
    val label = when (type) {
        OptionType.subscription -> stringResource(R.string.subscribe)
        OptionType.redeemVoucher -> stringResource(R.string.voucher)
        OptionType.undefined -> ""
    }
    Card(modifier.fillMaxWidth().clickable(onClick = onClick), backgroundColor = appColors().surface) {
        Text(label, Modifier.padding(16.dp), color = appColors().text)
    }
}
