/*
 * A do-nothing () -> Unit, for dismiss callbacks needing no action.
 */
package app.player

object NoOpDismissAction : () -> Unit {

    override operator fun invoke() {
        // No-op.
    }
}
