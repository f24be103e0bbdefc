/*
 * Adapts HomeViewModel.processEvent into a plain function, so activity events can be passed as a
 * callback.
 */
package app.auth.otp

import activation.HomeViewModel
import app1001.common.feature.MainActivityEvent

internal class MainEventDispatcher(private val receiver: HomeViewModel) : (MainActivityEvent) -> Unit {
    override fun invoke(event: MainActivityEvent) { receiver.processEvent(event) }
}
