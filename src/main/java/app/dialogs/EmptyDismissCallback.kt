/*
 * Singleton dismiss callback whose invoke has an empty body and does nothing.
 */
package app.dialogs

import kotlin.jvm.functions.Function0

object EmptyDismissCallback : Function0<Unit> {
    override fun invoke() { }
}
