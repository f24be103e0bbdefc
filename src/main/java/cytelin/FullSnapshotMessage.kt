/*
 * Supplies the fixed log text announcing that a full snapshot is processed.
 */
package cytelin

internal object FullSnapshotMessage : () -> String {
    override fun invoke(): String {
        return "Processing a full snapshot."
    }
}
