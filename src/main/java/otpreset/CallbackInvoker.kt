/*
 * Coroutine body that sends a resend request through the given event callback each time it runs,
 * without checking any state.
 */
package otpreset

import app1001.common.feature.auth.otpResetPassword.OTPResetPasswordEvent
import app1001.common.feature.auth.otpResetPassword.ResendRequested
import kotlinx.coroutines.CoroutineScope

internal class CallbackInvoker(private val onEvent: (OTPResetPasswordEvent) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        onEvent.invoke(ResendRequested)
    }
}
