/*
 * Singleton no-argument function object whose invoke does nothing at all.
 */
package app.player

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
