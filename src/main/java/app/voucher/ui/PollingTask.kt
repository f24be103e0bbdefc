/*
 * Counts timerValue down once per second after a 100 ms delay until it reaches zero, then cancels
 * countDownTimer and clears startCountDown.
 */
package app.voucher.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal suspend fun VoucherViewModel.runPolling(scope: CoroutineScope) {
    delay(100)
    if (!scope.isActive) return

    if (state.value.timerValue > 0) {
        while (true) {
            delay(1000)
            state.update { it.copy(startCountDown = true, timerValue = it.timerValue - 1) }

            // Returning here when the scope has ended skips the cleanup below.
            if (!scope.isActive) return
            if (state.value.timerValue <= 0) break
        }
    }

    countDownTimer?.cancel()
    state.update { it.copy(startCountDown = false) }
}
