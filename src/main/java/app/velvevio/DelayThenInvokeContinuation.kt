package app.velvevio

import kotlinx.coroutines.delay
import kotlin.time.Duration

/**
 * Delays for the given duration, then invokes the action
 */
internal class DelayThenInvokeContinuation(private val duration: Duration, private val action: () -> Unit) {
    /**
     * For example, 0.4 ms waits 1 ms, while zero or negative waits 0. Cancelling during the delay
     * skips the action.
     */
    suspend operator fun invoke() {
        // Positive durations wait at least one millisecond
        delay(if (duration > Duration.ZERO) duration.inWholeMilliseconds.coerceAtLeast(1L) else 0L)
        action()
    }
}
