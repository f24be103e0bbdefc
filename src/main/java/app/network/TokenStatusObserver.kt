package app.network

import app1001.common.domain.model.account.AuthTokenManager
import collectors.TokenStatusCollector

/**
 * Collects the token status of [tokenManager], if there is one, into a collector bound to
 * [tokenSink].
 */
class TokenStatusObserver(
    private val tokenManager: AuthTokenManager?,
    private val tokenSink: af.d_2,
) {
    suspend fun run() {
        // Without a token manager, or when it gives no status flow, nothing is collected and run
        // returns at once.
        val manager = tokenManager ?: return
        val tokensStatus = manager.getTokensStatus() ?: return
        // Suspends for as long as the status flow keeps emitting.
        tokensStatus.collect(TokenStatusCollector(tokenSink))
    }
}
