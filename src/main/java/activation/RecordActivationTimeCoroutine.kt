/*
 * Reads the rating config and uses the first subscription whose payment method is "isp" to set the
 * grace-period status and ISP name in the UI state. A failed config fetch, or no ISP subscription,
 * returns without touching the state.
 */
package activation

import app1001.common.domain.model.isp.GracePeriodStatus
import datetime.toLocalDateTime
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.time.LocalDateTime

internal suspend fun recordActivationTimeCoroutine(viewModel: HomeViewModel, activationTime: LocalDateTime) {
    val config = viewModel.ratingRepository.fetchRatingConfig().getOrElse {
        Timber.d(it)
        return
    }
    val firstOrNull = config.subscriptions?.firstOrNull { subscription ->
        subscription?.paymentMethod == "isp"
    }
    if (firstOrNull == null) return
    val expiryDate = firstOrNull.expiryDate?.toLocalDateTime()
    // A missing ISP name becomes an empty string, so the UI state always receives a non-null name.
    val ispName = firstOrNull.ispName.orEmpty()
    // Example: if activation is after expiry, the status becomes ExpiredGracePeriod only when the
    // local auth source says that alert's flag key should still show. In every other case the
    // status is null.
    val expiredGracePeriod = if (activationTime.isAfter(expiryDate)) {
        GracePeriodStatus.ExpiredGracePeriod(ispName).takeIf {
            viewModel.gracePeriodAlertResetter.accountRepository.localUserAuthDataSource
                .shouldShowGracePeriodAlert(it.flagKey)
        }
    } else {
        null
    }
    viewModel.uiStateFlow.update { currentState ->
        currentState.copy(gracePeriodStatus = expiredGracePeriod, ispName = ispName)
    }
}
