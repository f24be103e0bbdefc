package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * Single-shot suspend coroutine that ticks [LoginState.countdown] down to 0
 * once per second, then cancels [LoginViewModel.job] and clears
 * [LoginState.canResend]. It stops without that clean-up as soon as [scope]
 * is no longer active.
 *
 * @param scope [CoroutineScope] used to check cancellation between ticks.
 */
class ResendCountdownCoroutine(
    private val viewModel: LoginViewModel,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        // A short pause happens before the first cancellation check; a countdown at or below zero
        // skips the ticking and goes straight to clean-up.
        delay(100L)
        if (!scope.isActive) return
        if (viewModel.state.value.countdown > 0) {
            delay(1000L)
            do {
                viewModel.state.update { current ->
                    current.copy(
                        countdown = current.countdown - 1,
                        canResend = true
                    )
                }
                // Returning here skips cancelling the job and clearing canResend.
                if (!scope.isActive) return
                if (viewModel.state.value.countdown <= 0) break
                delay(1000L)
            } while (true)
        }
        viewModel.job?.cancel()
        viewModel.state.update { it.copy(canResend = false) }
    }
}
