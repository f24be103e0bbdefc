/*
 * A shared no-argument callback that does nothing, for places that need a non-null action.
 */
package app.player

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
