package cytelin

/**
 * Running totals of the session replay's snapshots, read by AverageSnapshotDurationMessage.
 */
internal object SnapshotStats {
    @JvmField
    var totalDurationMs: Long = 0L

    @JvmField
    var snapshotCount: Int = 0
}
