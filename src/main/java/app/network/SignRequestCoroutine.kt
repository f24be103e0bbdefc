package app.network

import app1001.common.domain.model.account.AuthTokenManager
import if_.l_2
import app.network.auth.AuthRequestHelper

/**
 * Callback of the bearer config that takes an [l_2]. It delegates to [AuthRequestHelper.sign]
 * with the endpoint, token supplier and [AuthTokenManager] captured from the outer scope.
 */
class SignRequestCoroutine(
    private val endpoint: String,
    private val tokenProvider: () -> String,
    private val tokenManager: AuthTokenManager,
) : suspend (l_2) -> if_.k_2? {
    /**
     * Each call forwards the payload with the endpoint, supplier and manager fixed at
     * construction.
     */
    override suspend fun invoke(payload: l_2): if_.k_2? =
        AuthRequestHelper.sign(payload, endpoint, tokenProvider, tokenManager)
}
