/*
 * Checks a typed password and stores it in the UI state, whether or not it is valid, while
 * clearing any error and the loading flag.
 */
package app.login2

import androidx.compose.ui.text.input.TextFieldValue

internal class PasswordValidator(
    private val input: TextFieldValue,
    private val model: LoginViewModel,
) {
    operator fun invoke() {
        // Valid means at least 8 characters with an uppercase letter, a lowercase letter, a digit
        // and one listed symbol. For example, "Abcdef1!" passes, but "abcdef1!" fails for lack of
        // an uppercase letter.
        val isValid =
            input.text.length >= 8
                    && input.text.any { it.isUpperCase() }
                    && input.text.any { it.isLowerCase() }
                    && input.text.any { it.isDigit() }
                    && input.text.any { it in "!@#\$%^&*(),.?\":{}|<>" }
        model.updateLoginUiState {
            copy(
                isError = false,
                password = input,
                isValidPassword = isValid,
                errorText = null,
                isButtonLoading = false,
            )
        }
    }
}
