/*
 * Draws the grace-period warning card and the ISP subscription details screen that hosts it.
 * GracePeriodCard maps each GracePeriodStatus subtype to an icon, a title and a formatted
 * description, and reports taps on its options link. SubscriptionDetails stacks the package
 * header, the card, the start and end date rows and a reminder in a scrollable column. It also
 * keeps a local dismissed flag: the card's tap sets it, which with a non-null status makes the
 * sheet's first argument true, and the sheet's trailing callback clears it before calling
 * onGracePeriodDismissied.
 */
package app.subscription2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import app.ui.compose2.GraceOptionsBottomSheet
import app.ui.compose2.InfoRow
import theme.appColors
import r7.formatDate
import tv.app1001.android.R

/**
 * Renders nothing for a null status; otherwise it draws one bordered card whose only interactive
 * part is the options link.
 */
@Composable
fun GracePeriodCard(
    status: GracePeriodStatus?,
    onClick: () -> Unit,
) {
    if (status == null) return

    // This when has no else branch, so GracePeriodStatus is sealed; a new subtype stops this and
    // the next when from compiling until both handle it.
    val iconRes = when (status) {
        is GracePeriodStatus.BeforeExpiration -> R.drawable.warning2_icon
        is GracePeriodStatus.ActiveGracePeriod -> R.drawable.warning_icon
        is GracePeriodStatus.ExpiredGracePeriod -> R.drawable.radio_button_declined
    }

    // Format arguments are ordered per resource: BeforeExpiration passes isp then daysLeft, while
    // ActiveGracePeriod passes daysLeft then isp, so each order must match the placeholders of its
    // own string.
    val (title, description) = when (status) {
        is GracePeriodStatus.BeforeExpiration -> stringResource(R.string.graceCardWillStartTitle) to
                stringResource(
                    R.string.graceCardWillStartDescription,
                    status.isp,
                    status.daysLeft,
                )

        is GracePeriodStatus.ActiveGracePeriod -> stringResource(R.string.graceCardStartedTitle) to
                stringResource(
                    R.string.graceCardStartedDescription,
                    status.daysLeft,
                    status.isp,
                )

        is GracePeriodStatus.ExpiredGracePeriod -> stringResource(R.string.graceCardExpiredTitle) to
                stringResource(
                    R.string.graceCardExpiredDescription,
                    status.isp,
                )
    }

    // Modifier order matters here: the first padding adds an 8dp vertical gap outside the
    // background and border, and the last padding insets the content 16dp inside them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .background(Color(0xFF15162D), RoundedCornerShape(16.dp))
            .border(1.dp, Color(0xFF3B3B4E), RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Unspecified tint keeps the drawable's own colours, and the null description leaves
            // the title to carry the meaning.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .alignByBaseline(),
                tint = Color.Unspecified,
            )
            Text(
                text = title,
                modifier = Modifier.padding(start = 8.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Text(
            text = description,
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 14.sp,
        )
        // Only this text reacts to taps, not the whole card.
        Text(
            text = stringResource(R.string.tapToSeeOptions),
            modifier = Modifier.clickable { onClick() },
            color = appColors().accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Left,
        )
    }
}

@Composable
fun SubscriptionDetails(
    subscription: Subscription,
    baseImageUrl: String,
    expiredBannerEnabled: Boolean,
    status: GracePeriodStatus?,
    onGracePeriodDismissied: () -> Unit,
    onGracePeriodRenewViaISP: () -> Unit,
    startSubscriptionFlow: () -> Unit,
) {
    // Plain remember keeps the flag across recompositions but not across activity recreation; it
    // becomes true when the card's link is tapped.
    val dismissed = remember { mutableStateOf(false) }
    // The fallback only reaches the visible strings; the bottom sheet gets the raw name through
    // orEmpty.
    val ispName = subscription.paymentMethod?.ispName ?: "ISP"
    val endDate = subscription.endDate

    // With the banner flag on and an expired status, the card below is left out; no banner is
    // drawn in this function.
    val showExpiredBanner = expiredBannerEnabled && status is GracePeriodStatus.ExpiredGracePeriod

    Surface(modifier = Modifier) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            SubscriptionPackageHeader(PackageType.valueFor(subscription.packageCode), baseImageUrl)

            if (!showExpiredBanner) GracePeriodCard(status, onClick = { dismissed.value = true })

            val source = stringResource(R.string.ispSubscriptionSource, ispName)
            // A missing date shows as an empty value; the row itself is still drawn.
            InfoRow(
                title = source,
                value = subscription.startDate?.let { formatDate(it) } ?: "",
                highlighted = false,
            )

            // The auto-renewal row shows the subscription end date.
            val autoRenewal = stringResource(R.string.autoRenewal)
            InfoRow(
                title = autoRenewal,
                value = endDate?.let { formatDate(it) } ?: "",
                highlighted = false,
            )

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                thickness = 1.dp,
                color = appColors().divider,
            )

            val reminder = stringResource(R.string.ispSubscriptionReminder, ispName)
            Text(
                text = reminder,
                style = TextStyle(
                    color = Color(0xFF666775),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 24.sp,
                ),
            )
        }

        // Placed in the Surface after the Column, so it is not part of the scrolling content;
        // startSubscriptionFlow fills two of its parameters.
        GraceOptionsBottomSheet(
            status != null && dismissed.value,
            status,
            subscription.paymentMethod?.ispName.orEmpty(),
            endDate?.let { formatDate(it) } ?: "",
            onGracePeriodRenewViaISP,
            startSubscriptionFlow,
            startSubscriptionFlow,
        ) {
            // Clearing the flag first makes the first argument false again, so a later tap on the
            // card can set it anew.
            dismissed.value = false
            onGracePeriodDismissied()
        }
    }
}
