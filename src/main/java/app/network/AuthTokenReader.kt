package app.network

import app1001.common.domain.model.account.AuthTokenManager

/**
 * Returns the auth and refresh token pair from [AuthTokenManager].
 */
class AuthTokenReader(private val tokenManager: AuthTokenManager) : suspend () -> if_.k_2 {
    override suspend fun invoke(): if_.k_2 {
        // Both tokens are read separately, so each is whatever the manager holds at its own call.
        val authToken = tokenManager.getAuthToken()
        val refreshToken = tokenManager.getRefreshToken()
        return if_.k_2(authToken, refreshToken)
    }
}
