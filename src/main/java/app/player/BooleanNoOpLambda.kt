/*
 * Singleton Boolean callback that ignores its argument and does nothing.
 */
package app.player

object BooleanNoOpLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
