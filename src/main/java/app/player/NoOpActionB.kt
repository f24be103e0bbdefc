package app.player

import kotlin.jvm.internal.Lambda

/** Callback that does nothing. */
object NoOpActionB : Lambda<Unit>(0), () -> Unit {

    /**
     * Used where a callback is required but no action applies.
     */
    override fun invoke() {
    }
}
