package app.voucher.ui

import timber.log.Timber

/**
 * Any successful fetch leaves the screen via BackEvent. Failures are only logged.
 */
internal suspend fun VoucherViewModel.fetchSubscriptionState() {
    val result = activeSubscriptionSource.fetchState()
    result
        .onSuccess { _ ->
            handleEvent(BackEvent)
        }
        .onFailure {
            Timber.d(it)
        }
}
