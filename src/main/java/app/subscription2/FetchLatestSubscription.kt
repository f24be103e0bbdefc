/*
 * Reads the rating config and takes the first subscription whose payment method is "isp". It
 * stores that subscription in the view-model state only when its parsed expiry date is already
 * past; in every other case the stored subscription is cleared. A failed fetch only logs the error
 * and leaves the state as it was.
 */
package app.subscription2

import dates.DateUtils
import java.time.LocalDateTime
import java.time.ZoneId
import timber.log.Timber

class FetchLatestSubscription(private val viewModel: SubscriptionPlanViewModel) {
    suspend operator fun invoke() {
        viewModel.gracePeriod.fetchRatingConfig()
            .onSuccess { config ->
                val now = LocalDateTime.now(ZoneId.systemDefault())
                val latestIspSubscription = config.subscriptions
                    ?.firstOrNull { it?.paymentMethod == "isp" }

                val expiryDate = latestIspSubscription?.expiryDate
                    ?.let(DateUtils::parseDateTime)

                if (latestIspSubscription != null && expiryDate != null && now.isAfter(expiryDate)) {
                    viewModel.update {
                        // A missing packageCode falls back to 0.
                        it.copy(subscription = latestIspSubscription.toSubscription(config.packageCode ?: 0))
                    }
                } else {
                    viewModel.update { it.copy(subscription = null) }
                }
            }.onFailure { error ->
                Timber.d(error)
            }
    }
}
