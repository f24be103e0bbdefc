/*
 * Sends OnResume to the callback only when the observed lifecycle event is ON_RESUME and ignores
 * every other event.
 */
package app.otp

import androidx.lifecycle.Lifecycle
import app.otp2.OnResume

private class ResumeEventCoroutine(
    private val event: Lifecycle.Event,
    private val callback: ActionCallback
) {
    fun run() {
                if (this.event == Lifecycle.Event.ON_RESUME) {
                    this.callback.invoke(OnResume)
                }
            }
}
