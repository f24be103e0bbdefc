/*
 * Classifies the subscription's ISP grace window around its end date and writes the result to
 * gracePeriodStatus in the view-model state. The window opens three days before expiry and closes
 * fourteen days after it, and before it opens the status is null. Nothing is written when the end
 * date does not parse or the subscription has no ISP name.
 */
package app.subscription2

import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.subscription.Subscription
import dates.DateUtils
import java.time.LocalDateTime
import java.time.ZoneId

class GracePeriodUpdate(
    private val subscription: Subscription?,
    private val viewModel: SubscriptionPlanViewModel
) {
    suspend operator fun invoke() {
        val paymentMethod = subscription?.paymentMethod?.ispName.orEmpty()
        val expiryDate = subscription?.endDate ?: ""
        val expiryDateTime = DateUtils.parseDateTime(expiryDate) ?: return
        val now = LocalDateTime.now(ZoneId.systemDefault())
        val graceStart = expiryDateTime.minusDays(3)
        val graceEnd = expiryDateTime.plusDays(14)
        if (paymentMethod.isNotEmpty()) {
            // Example with expiry at day 0, noon: BeforeExpiration applies from day -3 at noon
            // until just before day 0 at noon. ActiveGracePeriod applies from day 0 at noon while
            // DateUtils.isWithin holds toward day 14. ExpiredGracePeriod applies from day 14 at
            // noon onward.
            val gracePeriodStatus: GracePeriodStatus? = if (now.isEqual(graceStart) ||
                (now.isAfter(graceStart) && now.isBefore(expiryDateTime))
            ) {
                val daysUntilExpiration = DateUtils.daysBetween(now, expiryDateTime)
                GracePeriodStatus.BeforeExpiration(
                    daysLeft = daysUntilExpiration,
                    isp = paymentMethod
                )
            } else if (now.isEqual(expiryDateTime) || DateUtils.isWithin(now, expiryDateTime, graceEnd)) {
                val daysUntilGracePeriodEnds = DateUtils.daysBetween(now, graceEnd)
                GracePeriodStatus.ActiveGracePeriod(
                    daysLeft = daysUntilGracePeriodEnds,
                    isp = paymentMethod
                )
            } else if (now.isEqual(graceEnd) || now.isAfter(graceEnd)) {
                GracePeriodStatus.ExpiredGracePeriod(isp = paymentMethod)
            } else {
                null
            }

            viewModel.update { it.copy(gracePeriodStatus = gracePeriodStatus) }
        }
    }
}
