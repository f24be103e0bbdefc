/*
 * Coroutine body that collects the view model's plans flow and calls a no-argument callback once
 * per emission, discarding the emitted value.
 */
package otpreset

import app1001.common.feature.auth.otpResetPassword.OtpResetPasswordViewModel
import app1001.common.feature.auth.otpResetPassword.plans
import kotlinx.coroutines.CoroutineScope

internal class EventCollector(
    private val viewModel: OtpResetPasswordViewModel,
    private val onEventCaptured: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {

        // collect suspends until the flow completes or the coroutine is cancelled.
        viewModel.plans.collect { event ->
            onEventCaptured.invoke()
        }
    }
}
