/*
 * A shared function object for no-argument callbacks; invoking it does nothing.
 */
package app.subscription2

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
