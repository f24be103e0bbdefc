/*
 * Singleton no-op callback: calling it does nothing and returns Unit.
 */
package app.dialogs

import kotlin.jvm.functions.Function0

object EmptyCallback : Function0<Unit> {
    override fun invoke() { }
}
