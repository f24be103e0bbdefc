// One-off outcomes of the password sign-in (sent by app.login2.LoginPasswordAction and ResetPasswordOtpAction
// through LoginViewModel.resetState).
package app.login2

sealed interface LoginEvent {
    /** The password sign-in succeeded. */
    data object LoginSuccess : LoginEvent

    /** The reset-password code was sent. */
    data object Success : LoginEvent
}
