/*
 * Builds a log line around one number, with kind choosing the wording: 0 latency, 1 a skip for
 * latency over 500, 2 event size, any other kind completion time.
 */
package cytelin

internal class SnapshotLogMessage(
    private val value: Long,
    private val kind: Int
) : () -> String {

    override fun invoke(): String {
        return when (kind) {
            0 -> {
                "Processing latency: $value ms"
            }

            1 -> {
                "Skipping snapshot processing since processing latency (${value}) > (500)"
            }

            2 -> {
                "Adding event. size=$value"
            }

            else -> {
                "snapshot complete ($value ms)"
            }
        }
    }
}
