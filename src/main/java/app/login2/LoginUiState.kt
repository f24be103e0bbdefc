// The password sign-in form's state (read and copied by app.login2.LoginPasswordAction, PasswordValidator,
// ResetPasswordOtpAction and the sign-in page).
package app.login2

import androidx.compose.ui.text.input.TextFieldValue
import app1001.common.service.login.model.AuthApiError

data class LoginUiState(
    /** The phone number field. */
    val label: TextFieldValue = TextFieldValue(""),
    /** The phone number that signed in. */
    val phoneNumber: String = "",
    val password: TextFieldValue = TextFieldValue(""),
    val isValidPassword: Boolean = false,
    val isButtonLoading: Boolean = false,
    val isError: Boolean = false,
    val errorText: AuthApiError? = null,
)
