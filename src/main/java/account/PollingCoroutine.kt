/*
 * Counts AccountViewModel's countdown down in milliseconds after a 100 ms start delay, subtracting
 * 1000 each second and emitting loading updates. It stops when the value reaches zero or below, or
 * when the scope stops being active. Only a finish that does not return early cancels timerJob and
 * emits loading false.
 */
package account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollingCoroutine (private val viewModel: AccountViewModel){
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.run {
                delay(100L)
                if (!scope.isActive) {
                    return
                }
                // Counts down in one-second steps while the scope stays active.
                if ((viewModel.countdown.value) > 0) {
                    delay(1000L)
                    while (true) {
                        countdown.value = countdown.value - 1000
                        loading.emit(true)
                        if (viewModel.countdown.value == 0) {
                            viewModel.timerJob?.cancel()
                            countdown.emit(0)
                            loading.emit(true)
                        }
                        if (!scope.isActive) {
                            return
                        }
                        // A countdown that is not a multiple of 1000 skips zero: 1500 becomes 500,
                        // then -500, and this check ends the loop.
                        if ((viewModel.countdown.value) <= 0) {
                            break
                        }
                        delay(1000L)
                    }
                }
                viewModel.timerJob?.cancel()
                loading.emit(false)
            }
    }
}
