/*
 * Coroutine body that requests a code resend through the event callback, but only when the state
 * captured at construction is active.
 */
package otpreset

import app1001.common.feature.auth.otpResetPassword.OTPResetPasswordEvent
import app1001.common.feature.auth.otpResetPassword.OtpUiState
import app1001.common.feature.auth.otpResetPassword.isActive
import app1001.common.feature.auth.otpResetPassword.ResendRequested
import kotlinx.coroutines.CoroutineScope

internal class ResendCodeEffect(
    private val state: OtpUiState,
    private val onEvent: (OTPResetPasswordEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // This checks the snapshot passed in, not live state; an inactive snapshot sends nothing.
        if (state.isActive) {
            onEvent.invoke(ResendRequested)
        }
    }
}
