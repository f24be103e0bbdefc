// The events of the phone number step (OnUsernameTextChange, OnCountryCodeChange, OnUpdateIsLoginErrorState, Login),
// which the first commit's PhoneNumberViewModel names but does not handle. Login checks the number
// (validatePhoneNumber) and whether its account has a password (AccountRepository.fetchAccount: the middleware's
// password state): OnUserHasPassword leads to the password step, OnOtpForResetRequested to a code sent by SMS with
// which the number sets its password.
package login.phone

import app1001.common.service.login.model.AuthApiError
import kotlinx.coroutines.flow.update

// copy$default masks: every bit keeps its field, except the ones cleared here.
private const val KEEP_ALL = 1023
private const val TEXT = 4
private const val COUNTRY_CODE = 8
private const val SSO_ERROR = 2
private const val AUTH_ERROR = 64

/** The number as the middleware takes it: the chosen country code and the typed number. */
val PhoneNumberState.phoneNumber: String
    get() = countryCodeValue + userPhoneNumberTextFieldValue.text

fun PhoneNumberViewModel.onEvent(event: PhoneNumberEvent) {
    when (event) {
        is OnUsernameTextChange -> _state.update {
            PhoneNumberState.`copy$default`(it, false, event.textFieldValue, null, null, null, null, KEEP_ALL and TEXT.inv() and AUTH_ERROR.inv())
        }
        is OnCountryCodeChange -> _state.update {
            PhoneNumberState.`copy$default`(it, false, null, event.code, null, null, null, KEEP_ALL and COUNTRY_CODE.inv() and AUTH_ERROR.inv())
        }
        is OnUpdateIsLoginErrorState -> _state.update {
            PhoneNumberState.`copy$default`(it, false, null, null, null, null, null, KEEP_ALL and SSO_ERROR.inv() and AUTH_ERROR.inv())
        }
        is Login -> {
            // An invalid number has its error in the state already.
            if (!validatePhoneNumber()) return
            val phoneNumber = _state.value.phoneNumber
            launchWithLoading {
                validationUseCase.fetchAccountDetails(phoneNumber)
                    .onSuccess { hasPassword ->
                        sendEffect(if (hasPassword == true) OnUserHasPassword(phoneNumber) else OnOtpForResetRequested(phoneNumber))
                    }
                    .onFailure { error ->
                        val authError = error as? AuthApiError ?: AuthApiError.UnknownError
                        _state.update { PhoneNumberState.`copy$default`(it, false, null, null, authError, null, null, KEEP_ALL and AUTH_ERROR.inv()) }
                    }
            }
        }
    }
}
