// The coroutines app.screens.auth.LoginEventHandler launches for login.phone.PhoneNumberViewModel's events
// (SubmitCoroutine: Login, PhoneNumberCoroutine: OnUsernameTextChange, ResendCoroutine: OnCountryCodeChange).
package login

import androidx.compose.ui.text.input.TextFieldValue
import app1001.common.service.login.model.AuthApiError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import login.phone.OnOtpForResetRequested
import login.phone.OnUserHasPassword
import login.phone.PhoneNumberState
import login.phone.PhoneNumberViewModel
import login.phone.phoneNumber

// copy$default masks: every bit keeps its field, except the ones cleared here.
private const val KEEP_ALL = 1023
private const val TEXT = 4
private const val COUNTRY_CODE = 8
private const val AUTH_ERROR = 64

/**
 * Login, once the number is valid: whether the number's account has a password (AccountRepository.fetchAccount,
 * the middleware's password state). OnUserHasPassword leads to the password step, OnOtpForResetRequested to a code
 * sent by SMS with which the number sets its password; a failure puts its error in the state.
 */
class SubmitCoroutine(private val viewModel: PhoneNumberViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val phoneNumber = viewModel._state.value.phoneNumber
        viewModel.validationUseCase.fetchAccountDetails(phoneNumber)
            .onSuccess { hasPassword ->
                viewModel.sendEffect(if (hasPassword == true) OnUserHasPassword(phoneNumber) else OnOtpForResetRequested(phoneNumber))
            }
            .onFailure { error ->
                val authError = error as? AuthApiError ?: AuthApiError.UnknownError
                viewModel._state.update { PhoneNumberState.`copy$default`(it, false, null, null, authError, null, null, KEEP_ALL and AUTH_ERROR.inv()) }
            }
    }
}

/** The typed number ([value]) goes into the state, which drops its error. */
class PhoneNumberCoroutine(private val viewModel: PhoneNumberViewModel, private val value: TextFieldValue) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel._state.update {
        PhoneNumberState.`copy$default`(it, false, value, null, null, null, null, KEEP_ALL and TEXT.inv() and AUTH_ERROR.inv())
    }
}

/** The chosen country [code] goes into the state, which drops its error. */
class ResendCoroutine(private val viewModel: PhoneNumberViewModel, private val code: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel._state.update {
        PhoneNumberState.`copy$default`(it, false, null, code, null, null, null, KEEP_ALL and COUNTRY_CODE.inv() and AUTH_ERROR.inv())
    }
}
