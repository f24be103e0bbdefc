/*
 * Singleton purchase callback with an empty invoke: calling it changes nothing.
 */
package app.dialogs

import kotlin.jvm.functions.Function0

object EmptyPurchaseCallback : Function0<Unit> {
    override fun invoke() { }
}
