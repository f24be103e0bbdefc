/*
 * Password-entry errors, each passing a string resource to AuthApiError.
 */
package app1001.common.service.login.model

import tv.app1001.android.R

sealed class PasswordInputError(resMessage: Int) : AuthApiError(resMessage) {
    data object PasswordsDoNotMatch
        : PasswordInputError(R.string.passwordsDoNotMatch)

    /**
     * Fallback that reuses the login error text.
     */
    data object UnknownError : PasswordInputError(R.string.loginErrorDescription)
}
