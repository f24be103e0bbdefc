// app.login.LoginCodeSubmitted: the code step's submitted code as the login screen hears it (sent by
// app.actions.EventForwarder kind 14).
package app.login

/** The user submitted the one-time [code]. */
data class LoginCodeSubmitted(val code: String)
