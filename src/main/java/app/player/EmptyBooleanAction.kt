package app.player

/**
 * Empty no-op action: `invoke(Boolean)`.
 */
internal object EmptyBooleanAction : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored, and invoking does nothing.
     */
    override fun invoke(value: Boolean) {
        // intentional no-op
    }
}
