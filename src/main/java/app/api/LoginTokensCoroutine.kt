/*
 * Authenticates through the mobile-code endpoint with email, password and the rememberMe flag,
 * then stores the three returned tokens without setting the logged-in flag.
 */
package app.api

import app.network.api.AccountApiClient
import timber.log.Timber

internal suspend fun AuthRepository.loginTokens(email: String, password: String, rememberMe: Boolean): Result<Unit> =
    runCatching {
        val api = this.apiService() as AccountApiClient
        val tokens = api.authenticateWithMobileCode(email, password, rememberMe)
        authTokenManager.setAuthTokens(tokens.resetToken, tokens.authToken, tokens.refreshToken)
    }.recoverCatching { cause ->
        // Log the failure and keep it as the result.
        Timber.tag("runCatchingWithLog")
        Timber.d(cause, "Error: %s", cause.message)
        // Rethrowing inside recoverCatching keeps the Result a failure after logging.
        throw cause
    }
