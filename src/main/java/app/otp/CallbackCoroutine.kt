/*
 * Sends the timer restart event to the callback each time run is called.
 */
package app.otp

import app.otp2.OnRestartTimer

private class CallbackCoroutine(
    private val callback: ActionCallback
) {
    fun run() {
                this.callback.invoke(OnRestartTimer.instance)
            }
}
