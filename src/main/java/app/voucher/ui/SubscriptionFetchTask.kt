package app.voucher.ui

import timber.log.Timber

/**
 * Any successful fetch sends the OnSubscriptionSuccess effect. Failures are only logged.
 */
internal suspend fun VoucherViewModel.fetchSubscriptionState() {
    val result = activateUseCase.fetchState()
    result
        .onSuccess { _ ->
            sendEvent(OnSubscriptionSuccess.INSTANCE)
        }
        .onFailure {
            Timber.d(it)
        }
}
