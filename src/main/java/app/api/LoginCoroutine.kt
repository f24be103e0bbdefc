/*
 * Signs in, stores the returned tokens and the login flag, then tries to fetch and store account
 * info without letting that step fail the login. Failures end as a logged failure Result, except
 * wrong credentials, which yield success(false).
 */
package app.api

import app1001.common.service.login.model.AuthApiError
import app1001.common.service.login.model.AuthLoginError
import app.network.api.AccountApiClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import timber.log.Timber

internal suspend fun AuthRepository.login(email: String, password: String): Result<Boolean> {
    return runCatching {
        try {
            val api = this.apiService() as AccountApiClient
            val tokensResponse = api.signIn(email, password)
            authTokenManager.setAuthTokens(
                tokensResponse.resetToken,
                tokensResponse.authToken,
                tokensResponse.refreshToken,
            )
            // A null or empty auth token stores and returns false, even though signIn did not
            // throw.
            val isLoggedIn = tokensResponse.authToken.isNullOrEmpty().not()
            authTokenManager.setLoggedIn(isLoggedIn)
            val credentials =
                runCatching { (this.apiService() as AccountApiClient).fetchAccountInfo() }
                    .recoverCatching { cause ->
                        // Log the failure and keep it as the result.
                        Timber.tag("runCatchingWithLog")
                        Timber.d(cause, "Error: %s", cause.message)
                        throw cause
                    }
                    .getOrNull()
            // When account info cannot be fetched, the credentials stored earlier stay untouched
            // and the login still succeeds.
            if (credentials != null) {
                authTokenManager.setUserCredentials(credentials)
            }
            isLoggedIn
        } catch (error: Exception) {
            // Any error that is not an HTTP response error becomes UnknownError, including one
            // thrown while storing tokens.
            if (error !is ResponseException) {
                throw AuthApiError.UnknownError
            }
            val body = error.response.bodyAsText(Charsets.UTF_8)
            val status = error.response.status
            // A 401 whose body holds invalid_credentials, in any letter case, falls through to the
            // return below. That return exits the whole function and skips the outer logging. Any
            // other status or body throws the mapped AuthLoginError.
            if (status != HttpStatusCode.Unauthorized || !body.contains("INVALID_CREDENTIALS", ignoreCase = true)) {
                throw AuthLoginError.getError(status, body)
            }
            // Wrong credentials are reported as a plain "not logged in".
            return Result.success(false)
        }
    }.recoverCatching { cause ->
        // Log the failure and keep it as the result.
        Timber.tag("runCatchingWithLog")
        Timber.d(cause, "Error: %s", cause.message)
        throw cause
    }
}
