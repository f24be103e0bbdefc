/*
 * Singleton cancel callback that does nothing when invoked and returns Unit.
 */
package app.dialogs

import kotlin.jvm.functions.Function0

object EmptyCancelCallback : Function0<Unit> {
    override fun invoke() { }
}
