/*
 * Routes back-gesture events into the dispatcher's callback stack: mode 0 starts a gesture and any
 * other mode reports its progress. Both modes share the dispatcher's currentCallback, so a new
 * start replaces whatever gesture was in flight.
 */
package app.ui2

import app.ui2.BackEvent
import app.ui2.OnBackPressedCallback
import app.ui2.OnBackPressedDispatcher
import kotlin.jvm.functions.Function1

class BackCallbackForwarder(@JvmField val dispatcher: OnBackPressedDispatcher, @JvmField val mode: Int) :
  Function1<BackEvent, Unit> {
    fun forward(backEvent: BackEvent) {
        when (mode) {
            0 -> {
                val dispatcher =
                    this.dispatcher
                val callback =
                    dispatcher.callbackStack.lastOrNull { it.isEnabled }
                if (dispatcher.currentCallback != null) {
                    // The previous callback is cancelled before currentCallback is reassigned, so
                    // it is not left mid-gesture.
                    dispatcher.cancelActive()
                }
                dispatcher.currentCallback = callback
                callback?.handleOnBackStarted(backEvent)
            }
            else -> {
                val dispatcher =
                    this.dispatcher
                val callback =
                    dispatcher.currentCallback ?: dispatcher.callbackStack.lastOrNull { it.isEnabled }
                callback?.handleOnBackProgressed(backEvent)
            }
        }
    }

    override operator fun invoke(backEvent: BackEvent) {
        when (mode) {
            0 -> forward(backEvent)
            else -> forward(backEvent)
        }
    }
}
