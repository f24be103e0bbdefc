/*
 * Singleton Get OSN callback: invoking it has no effect at all.
 */
package app.dialogs

import kotlin.jvm.functions.Function0

object EmptyGetOsnCallback : Function0<Unit> {
    override fun invoke() { }
}
