package app.api

import app.network.api.AccountApiClient
import app.network.api.RatingRepositoryImpl
import app.network.api.UserDataApiImpl

/**
 * Builds a new API client on each call, choosing the type by the api code. Code 0 gives
 * UserDataApiImpl, code 2 gives RatingRepositoryImpl, and code 1 or any unknown code gives
 * AccountApiClient. Each client gets a session provider over accedoOneImpl, and callers must cast
 * the Any result.
 */
internal class ServiceFactoryFunction(
    private val repository: AuthRepository,
    private val api: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (api) {
            0 -> {
                val sessionProvider = SessionProviderFunction(repository.accedoOneImpl, 0)
                UserDataApiImpl(sessionProvider, repository.authTokenManager, repository.localeCode)
            }
            1 -> createAccountApiClient()
            2 -> {
                val sessionProvider = SessionProviderFunction(repository.accedoOneImpl, 2)
                val baseUrl = repository.baseUrlProvider.getBaseUrl()
                RatingRepositoryImpl(repository.authTokenManager, baseUrl, sessionProvider)
            }
            else -> createAccountApiClient()
        }
    }

    /**
     * Code 1 points the client at the configured continueWatchingBaseUrl. Any other code,
     * including 0 and 2 if this is called directly, uses the general base URL with session code 3.
     */
    fun createAccountApiClient(): AccountApiClient {
        return when (api) {
            1 -> {
                val baseUrl = repository.appConfig.getConfiguration().continueWatchingBaseUrl
                val sessionProvider = SessionProviderFunction(repository.accedoOneImpl, 1)
                AccountApiClient(
                    authTokenManager = repository.authTokenManager,
                    baseUrl = baseUrl,
                    sessionProvider = sessionProvider,
                )
            }
            else -> {
                val sessionProvider = SessionProviderFunction(repository.accedoOneImpl, 3)
                AccountApiClient(
                    authTokenManager = repository.authTokenManager,
                    baseUrl = repository.baseUrlProvider.getBaseUrl(),
                    sessionProvider = sessionProvider,
                )
            }
        }
    }
}
