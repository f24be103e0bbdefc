/*
 * Loads the rating config and looks for its first subscription paid by "isp". If that
 * subscription's parsed expiry date lies before the current local time in the system zone, a
 * navigation event to subscription details is sent. A missing subscription or date sends nothing,
 * and a failed fetch is only logged.
 */
package subscription.manage

import dates.DateUtils as TestTagModifier
import timber.log.Timber
import java.time.LocalDateTime
import java.time.ZoneId

suspend fun ManageSubscriptionViewModel.checkSubscriptionExpiry() {
    val subscriptionConfig = packageRepository.fetchRatingConfig()
    subscriptionConfig.onSuccess {
        val now = LocalDateTime.now(ZoneId.systemDefault())
        val subscription = it.subscriptions?.firstOrNull { subscription ->
            subscription?.paymentMethod == "isp"
        }
        if (subscription != null) {
            val expiry = subscription.expiryDate?.let {
                expiryDate -> TestTagModifier.parseDateTime(expiryDate)
            }
            if (expiry != null && now.isAfter(expiry)) {
                sendEvent(NavigateToSubscriptionDetails.INSTANCE)
            }
        }
    }
    subscriptionConfig.onFailure {
        Timber.d(it)
    }
}
