/*
 * No-op () -> Unit singleton; invoking it has no effect at all.
 */
package app.player

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
