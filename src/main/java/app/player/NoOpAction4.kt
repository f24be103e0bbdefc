package app.player

/**
 * Action that does nothing, for when a non-null callback is required.
 */
object NoOpAction4 : () -> Unit {
    override fun invoke() {
    }
}
