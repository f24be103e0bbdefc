/*
 * Singleton Int callback that ignores its argument and does nothing.
 */
package app.player

object IntNoOpLambda : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
