package app.login

import app.otp2.OtpViewModel
import app.otp2.with
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * Single-shot suspend coroutine that ticks [OtpValidationState.timerValue] down to 0
 * once per second, then cancels [OtpViewModel.resendJob] and clears
 * [OtpValidationState.startCountDown]. It stops without that clean-up as soon as [scope]
 * is no longer active.
 *
 * @param scope [CoroutineScope] used to check cancellation between ticks.
 */
class ResendCountdownCoroutine(
    private val viewModel: OtpViewModel,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        // A short pause happens before the first cancellation check; a countdown at or below zero
        // skips the ticking and goes straight to clean-up.
        delay(100L)
        if (!scope.isActive) return
        if (viewModel.stateFlow.value.timerValue > 0) {
            delay(1000L)
            do {
                viewModel.stateFlow.update { current ->
                    current.with(
                        timerValue = current.timerValue - 1,
                        startCountDown = true
                    )
                }
                // Returning here skips cancelling the job and clearing startCountDown.
                if (!scope.isActive) return
                if (viewModel.stateFlow.value.timerValue <= 0) break
                delay(1000L)
            } while (true)
        }
        viewModel.resendJob?.cancel()
        viewModel.stateFlow.update { it.with(startCountDown = false) }
    }
}
