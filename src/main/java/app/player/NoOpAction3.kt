package app.player

import kotlin.jvm.internal.Lambda

/** Callback that does nothing. */
object NoOpAction3 : Lambda<Unit>(0), () -> Unit {

    /**
     * Used where a callback is required but no action applies.
     */
    override fun invoke() {
    }
}
