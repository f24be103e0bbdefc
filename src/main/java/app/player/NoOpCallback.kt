/*
 * Singleton no-argument function object; invoking it just returns Unit.
 */
package app.player

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
