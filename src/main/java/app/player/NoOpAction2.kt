/*
 * Does nothing when invoked; fills any required () -> Unit callback.
 */
package app.player

object NoOpAction2 : () -> Unit {

    override operator fun invoke() {
        // No-op.
    }
}
