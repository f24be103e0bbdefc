/*
 * Runs one of three coroutine bodies chosen by kind, over a SessionUploader or SerialTaskRunner
 * owner. Any kind besides 0 and 1 consumes eventChannel, writing each event to the pipeline. It
 * sends an upload signal once enough events arrive or a FLUSH message comes, and otherwise
 * launches a kind 0 timer. Kind 0 waits flushIntervalMs and then queues a FLUSH, so the consumer
 * later uploads leftover events. Kind 1 runs a SerialTaskRunner's tasks in turn.
 */
package cytelin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class EventFlushLoop(
    private val owner: Any,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Waits for the flush interval once, then queues a flush message.
                if (!scope.isActive) {
                    return
                }
                val uploader = owner as SessionUploader
                // A set replay flag means a timer is already waiting, so repeated launches from
                // the consumer don't stack extra timers.
                if (uploader.stopped || uploader.replay) {
                    return
                }
                uploader.replay = true
                delay(uploader.flushIntervalMs)
                uploader.eventChannel.trySend(PipelineMessage(MessageType.FLUSH, null))
                uploader.replay = false
            }

            1 -> {
                // Runs queued tasks one after another with a short pause between them.
                val runner = owner as SerialTaskRunner
                for (task in runner.tasks) {
                    try {
                        task.invoke()
                        delay(100L)
                    } catch (e: Throwable) {
                        runner.logger.logError(e, TaskErrorMessage)
                    }
                }
            }

            else -> {
                // Writes events to the pipeline and triggers an upload once enough events are collected.
                val uploader = owner as SessionUploader
                for (message in uploader.eventChannel) {
                    val isFlush = message.type == MessageType.FLUSH
                    if (!isFlush) {
                        val event = message.event
                        if (event != null) {
                            try {
                                (uploader.pipeline as EventPipeline).write(event)
                            } catch (e: Exception) {
                                uploader.logger.error("Error writing event to pipeline. Error: " + e.message)
                            }
                        }
                    }
                    val counter = uploader.eventCount
                    if (!isFlush) {
                        val threshold = uploader.flushQueueSize
                        if (threshold > 0) {
                            val count = counter.incrementAndGet()
                            // With flushQueueSize 50 and divisor 2, an upload is signalled every
                            // 25 events; a quotient of 0 (threshold below divisor) becomes 1, so
                            // every event triggers an upload.
                            val perUpload = (threshold / uploader.flushQueueSizeDivisor.get())
                                .takeIf { it != 0 } ?: 1
                            if (count >= perUpload) {
                                counter.set(0)
                                uploader.uploadSignal.trySend("#!upload")
                                // No timer is launched after an upload signal, because the counter
                                // was just reset.
                                continue
                            }
                        }
                        // This is reached when threshold is 0 or the count is below the per-upload
                        // size, so those events are flushed later by the timer.
                        uploader.launcher.launch(EventFlushLoop(uploader, 0))
                    } else {
                        counter.set(0)
                        uploader.uploadSignal.trySend("#!upload")
                    }
                }
            }
        }
    }
}
