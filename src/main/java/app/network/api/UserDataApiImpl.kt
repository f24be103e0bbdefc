/*
 * Serves ServiceProvider's favorites calls through one Ktor client built from the base URL, two
 * fixed headers, the UserSession and the session provider. A session token is read once
 * synchronously into cachedToken, then read again on an IO coroutine that overwrites it when that
 * read succeeds; QueryCollector reads and writes the same field. Each favorites call builds its
 * URL with g and decodes the body, except isSuccessful, which reports only the status.
 */
package app.network.api

import app1001.common.service.login.model.AddRemoveFavoriteResponse
import app1001.common.service.login.model.FavoriteItem
import app.api.SessionProviderFunction
import app.network.http.HttpRequestHelper
import app.user.UserSession
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import of.g

class UserDataApiImpl(
    session: SessionProviderFunction,
    authTokenManager: UserSession,
    val localeCode: String
) : ServiceProvider {

    var cachedToken: String
    val client = HttpRequestHelper.createClient(
        MiddlewareSettings.baseUrl(""),
        mapOf(
            "User-Agent" to "StreamApp/2.24.0",
            "x-os" to "Android",
        ),
        authTokenManager,
        session
    )

    init {
        // Becomes an empty string, not null, when the provider throws or returns null.
        cachedToken = runCatching { session.invoke() }.getOrNull().orEmpty()

        // If this second read fails, the value from the first read is kept.
        CoroutineScope(Dispatchers.IO).launch {
            // Refreshes the cached session token in the background
            runCatching { session.invoke() }.getOrNull()?.let { cachedToken = it }
        }
    }

    override suspend fun addFavorite(id: String): AddRemoveFavoriteResponse {
        return client.request {
            url {
                g("profile/favorites", id)
            }
            method = HttpMethod.d
        }.body()
    }

    override suspend fun getFavorites(): List<FavoriteItem> {
        return client.request {
            url {
                g("profile/favorites")
                // Only getFavorites adds the locale query parameter, taken from localeCode.
                parameters.append("locale", localeCode)
            }
            method = HttpMethod.Get
        }.body()
    }

    override suspend fun isSuccessful(): Boolean {
        val response = client.request {
            url {
                g("profile/favorites")
            }
            method = HttpMethod.e
        }
        // The body is never read; the result is only whether the status falls in 200..299.
        return response.status.isSuccess()
    }

    override suspend fun removeFavorite(id: String): AddRemoveFavoriteResponse {
        return client.request {
            url {
                g("profile/favorites", id)
            }
            method = HttpMethod.e
        }.body()
    }
}
