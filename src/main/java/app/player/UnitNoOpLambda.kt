/*
 * Shared zero-argument callback that does nothing when invoked.
 */
package app.player

object UnitNoOpLambda : () -> Unit {
    override fun invoke() {}
}
