// The events of the phone number step (OnUsernameTextChange, OnCountryCodeChange, OnUpdateIsLoginErrorState, Login),
// which PhoneNumberViewModel names but does not handle itself: its handler is
// app.screens.auth.LoginEventHandler (with the coroutines in login/PhoneNumberCoroutines.kt).
package login.phone

import app.screens.auth.LoginEventHandler

/** The number as the middleware takes it: the chosen country code and the typed number. */
val PhoneNumberState.phoneNumber: String
    get() = countryCodeValue + userPhoneNumberTextFieldValue.text

fun PhoneNumberViewModel.onEvent(event: PhoneNumberEvent) = LoginEventHandler(this)(event)
