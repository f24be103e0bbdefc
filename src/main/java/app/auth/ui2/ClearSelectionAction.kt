/*
 * Singleton no-argument action that does nothing when invoked and returns Unit.
 */
package app.auth.ui2

object ClearSelectionAction : Function0<Unit> {
    override fun invoke() = Unit
}
