package norlavo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Waits for the configured flush interval and then queues one flush message.
 * Does nothing while the pipeline is stopped or a flush is already pending.
 */
internal fun EventPipeline.flushTask(): suspend CoroutineScope.() -> Unit = {
    if (isActive && running && !flushScheduled) {
        flushScheduled = true
        // The interval comes from the replay options; the flag stays set for the whole wait so
        // further calls queue nothing extra.
        delay((config.options as la.ReplayOptions).flushIntervalMillis)
        val l_ = PipelineMessage(MessageType.FLUSH, null)
        messages.offer(l_)
        // The flag is cleared only after the message is queued, so the next flush can be
        // scheduled.
        flushScheduled = false
    }
}
