/*
 * Builds a log line giving the average snapshot time: total duration in milliseconds divided by
 * snapshot count.
 */
package cytelin

import kotlin.jvm.functions.Function0

object AverageSnapshotDurationMessage : Function0<Any?> {
    override fun invoke(): String =
        "===== Average snapshot duration: ${SnapshotStats.totalDurationMs / SnapshotStats.snapshotCount}ms ====="
}
