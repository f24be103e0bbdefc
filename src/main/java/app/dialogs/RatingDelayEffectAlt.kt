package app.dialogs

import t0.w1_2

/**
 * Suspends until target.b() returns, and any exception it throws passes to the caller.
 */
suspend fun RatingDelayEffectAlt(target: w1_2) {
    target.b()
}
