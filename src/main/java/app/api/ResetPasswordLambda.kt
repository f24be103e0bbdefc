/*
 * Resets the password using a reset token from the token manager; unless a simple reset was
 * requested, it then marks the user logged in and stores freshly fetched credentials. Errors of
 * type gf.d_2 become a password error chosen from their status code, and every other error becomes
 * AuthApiError.UnknownError.
 */
package app.api

import app1001.common.service.login.model.AuthApiError
import app1001.common.service.login.model.AuthPasswordError
import timber.log.Timber
import gf.a
import of.e

public class ResetPasswordLambda(
    private val repository: AuthRepository,
    private val newPassword: String,
    private val shouldSimpleReset: Boolean,
) {
    public suspend operator fun invoke(): Result<Boolean> = runCatching {
        val response = repository.getAuthTokenManager().getResetToken()
            .let { repository.apiService().resetPassword(newPassword, it) }
        response.message

        // Without the simple reset the user is logged in and the credentials are stored
        if (!shouldSimpleReset) {
            repository.getAuthTokenManager().setLoggedIn(true)
            // A failed credentials fetch is logged and dropped by getOrNull, so the reset still
            // succeeds with the user already marked logged in.
            runCatching {
                repository.apiService().getUserCredentials()
            }.recoverCatching { throwable ->
                Timber.tag("runCatchingWithLog")
                Timber.e(throwable, "Error: %s", throwable.message)
                throw throwable
            }.getOrNull()?.let { credentials ->
                repository.getAuthTokenManager().setUserCredentials(credentials)
            }
        }

        // True means the login path ran; a simple reset returns false even when it succeeded.
        !shouldSimpleReset
    }.recoverCatching { throwable ->
        Timber.tag("runCatchingWithLog")
        Timber.e(throwable, "Error: %s", throwable.message)
        if (throwable is gf.d_2) {
            throw AuthPasswordError.getError(network.ApiStatusCode.from(throwable.a.e()))
        }
        throw AuthApiError.UnknownError
    }
}
