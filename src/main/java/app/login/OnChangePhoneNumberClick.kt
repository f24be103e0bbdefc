// app.login.OnChangePhoneNumberClick: the code step's "change phone number" click as the login screen hears it (sent by
// app/otp/ActionThenCallbackLambda.kt).
package app.login

/** The user chose to change the phone number the code was sent to. */
class OnChangePhoneNumberClick
