/*
 * Declares token storage and session state: setAuthTokens accepts nullable tokens while the
 * getters return non-null strings, with onboarding and grace-period alert flags alongside.
 */
package app1001.common.domain.model.account

import app.flow.internal.d1_2

interface AuthTokenManager {
    suspend fun setAuthTokens(
        resetToken: String?,
        authToken: String?,
        refreshToken: String?,
    )

    fun isLoggedIn(): Boolean

    suspend fun clearUserData()

    fun getAuthToken(): String

    fun getRefreshToken(): String

    fun getTokensStatus(): d1_2

    suspend fun setUserOnboardingShown()

    suspend fun userOnboardingFlowSeen(): Boolean

    /**
     * The alert flag is set per status value and is read back with the same status.
     */
    suspend fun setShouldShowGracePeriodAlert(
        status: String,
        show: Boolean
    )

    suspend fun shouldShowGracePeriodAlert(status: String): Boolean
}
