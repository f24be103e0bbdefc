package app.player

/**
 * Empty no-op action: `invoke(Int)`.
 */
internal object EmptyIntAction : (Int) -> Unit {
    /**
     * The Int argument is ignored, and invoking does nothing.
     */
    override fun invoke(value: Int) {
        // intentional no-op
    }
}
