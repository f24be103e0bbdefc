/*
 * A separate zero-argument callback object that likewise does nothing.
 */
package app.player

object UnitNoOpLambda2 : () -> Unit {
    override fun invoke() {}
}
