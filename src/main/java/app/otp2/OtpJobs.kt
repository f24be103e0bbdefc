// The coroutines OtpViewModel launches (FilterState: send a new code, ValidateOtpJob: check the typed
// code, ResendTimerJob: the resend countdown), built from Java as (view model, arguments, completion); each
// runs its body in app.login (SendSmsCoroutine, SessionRefreshCoroutine, ResendCountdownCoroutine).
package app.otp2

import app.login.ResendCountdownCoroutine
import app.login.SendSmsCoroutine
import app.login.SessionRefreshCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A copy of this state with the given fields replaced (the named form of the static masked copy). */
internal fun OtpValidationState.with(
    code: String = this.code,
    isPhoneValidated: Boolean = this.isPhoneValidated,
    isError: Boolean = this.isError,
    isOtpRequestSuccess: Boolean = this.isOtpRequestSuccess,
    isOtpRequestLoading: Boolean = this.isOtpRequestLoading,
    isOtpRequestError: Boolean = this.isOtpRequestError,
    timerValue: Int = this.timerValue,
    startCountDown: Boolean = this.startCountDown,
    isLoading: Boolean = this.isLoading,
): OtpValidationState = OtpValidationState(
    code, isPhoneValidated, isError, userOTPTextFieldValue, isOtpRequestSuccess, isOtpRequestLoading,
    isOtpRequestError, timerValue, startCountDown, recaptchaToken, isLoading,
)

/** Sends a new code to [phoneNumber] (app.login.SendSmsCoroutine). */
internal class FilterState(
    private val viewModel: OtpViewModel,
    private val phoneNumber: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: OtpViewModel, phoneNumber: String, completion: Continuation<*>?) : this(viewModel, phoneNumber)

    override suspend fun invoke(scope: CoroutineScope) = SendSmsCoroutine(viewModel, phoneNumber).run()
}

/** Checks the typed code for [phoneNumber] (app.login.SessionRefreshCoroutine). */
internal class ValidateOtpJob(
    private val viewModel: OtpViewModel,
    private val phoneNumber: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: OtpViewModel, phoneNumber: String, completion: Continuation<*>?) : this(viewModel, phoneNumber)

    override suspend fun invoke(scope: CoroutineScope) = SessionRefreshCoroutine(viewModel, phoneNumber).run()
}

/** The resend countdown (app.login.ResendCountdownCoroutine), as long as [scope] is active. */
internal class ResendTimerJob(
    private val viewModel: OtpViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: OtpViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = ResendCountdownCoroutine(viewModel, scope).run()
}
