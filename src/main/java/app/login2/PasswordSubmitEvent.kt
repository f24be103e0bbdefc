// app.login2.PasswordSubmitEvent: the password sign-in's submitted password field (sent by app.actions.EventForwarder
// kind 15).
package app.login2

import androidx.compose.ui.text.input.TextFieldValue

/** The user submitted the password field's [value]. */
data class PasswordSubmitEvent(val value: TextFieldValue)
