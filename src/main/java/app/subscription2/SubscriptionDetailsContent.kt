/*
 * Lays out one subscription's details as a scrollable column of cards and picks one of two layouts
 * by changed. A value of 0 gives a payment view: the payment method, the last charge when one was
 * made, and the next billing or end date, followed by a divider. Any other value gives a voucher
 * view with the start date, the monthly or yearly type, and the end date.
 */
package app.subscription2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.subscription.Subscription
import app1001.common.domain.model.subscription.SubscriptionStatus
import app1001.common.domain.model.subscription.SubscriptionType
import details.DetailsComposables
import dividers.Dividers
import formatting.DateFormatter
import app.text.resources.ComposeStrings as ResourceStrings
import theme.AppTheme
import tv.app1001.android.R

@Composable
fun SubscriptionDetailsContent(subscription: Subscription, changed: Int) {
    when (changed) {
        0 -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // This card always shows the credit card label, whatever the subscription's own
                // payment method is.
                DetailsComposables.DetailsCard(
                    title = ResourceStrings.getString(id = R.string.paymentMethod),
                    value = ResourceStrings.getString(id = R.string.creditCard)
                )
                // A missing price counts as 0.0, so the last-payment card appears only for a
                // positive charge.
                if ((subscription.priceCharged ?: 0.0) > 0.0) {
                    // The status text joins the currency code and the price with no space, and a
                    // null code becomes empty; a 9.99 charge in EUR reads EUR9.99.
                    DetailsComposables.DetailsCard(
                        title = ResourceStrings.getString(id = R.string.lastPayment),
                        value = subscription.startDate?.let { DateFormatter.format(isoString = it) }
                            ?: "",
                        status = "${subscription.currencyCode ?: ""}${subscription.priceCharged}"
                    )
                }

                // Only an Active status labels this date as the next billing date; any other
                // status shows it as the subscription's end. A missing endDate shows an empty
                // value.
                DetailsComposables.DetailsCard(
                    title = if (subscription.status == SubscriptionStatus.Active) {
                        ResourceStrings.getString(id = R.string.nextBillingDate)
                    } else {
                        ResourceStrings.getString(id = R.string.subscriptionEnds)
                    },
                    value = subscription.endDate?.let { DateFormatter.format(isoString = it) }
                        ?: "",
                    status = ""
                )
                // The divider gets extra space below it and uses the theme's divider colour.
                Dividers.HorizontalDivider(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 18.dp),
                    1,
                    AppTheme.colors.divider
                )
            }
        }

        else -> {
            // This layout has no divider after its cards.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // This card shows only a title, with an empty value.
                DetailsComposables.DetailsCard(
                    title = ResourceStrings.getString(id = R.string.activeVoucher),
                    value = ""
                )

                // Only a Yearly type gets the yearly label; any other type is labelled monthly.
                DetailsComposables.DetailsCard(
                    title = ResourceStrings.getString(id = R.string.activeFrom),
                    value = subscription.startDate?.let { DateFormatter.format(isoString = it) }
                        ?: "",
                    status = if (subscription.type == SubscriptionType.Yearly) {
                        ResourceStrings.getString(id = R.string.subscriptionYearly)
                    } else {
                        ResourceStrings.getString(id = R.string.subscriptionMonthly)
                    }
                )
                DetailsComposables.DetailsCard(
                    title = ResourceStrings.getString(id = R.string.subscriptionEnds),
                    value = subscription.endDate?.let { DateFormatter.format(isoString = it) }
                        ?: ""
                )
            }
        }
    }
}
