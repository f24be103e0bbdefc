/*
 * Supplies the fixed log text for an incremental snapshot with no changes.
 */
package cytelin

internal object NoChangeMessage : () -> String {
    override fun invoke(): String {
        return "No changes in incremental snapshot. Skipping."
    }
}
