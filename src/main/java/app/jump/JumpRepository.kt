/*
 * Sends three kinds of POST request, two for recommendations and one for search, each with a body
 * built by JumpRequestBuilder from a kind number. The title, sent as the body's app key, starts
 * from the config value and is filled in the background by JumpTitleCollector when that start was
 * empty.
 */
package app.jump

import app.content.ConfigSupplier
import app.jump.model.JumpRecommendations
import app.jump.model.JumpSearchResults
import app.network.auth.AuthRequestHelper
import app.user.UserSession
import io.ktor.client.call.body
import io.ktor.client.request.post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JumpRepository(
    baseUrl: String,
    private val configSupplier: ConfigSupplier,
    authTokenManager: UserSession,
    appVersion: String
) : JumpDataSource {

    private val client = AuthRequestHelper.createClient(
        baseUrl,
        mapOf(
            "Connection" to "keep-alive",
            "User-Agent" to "1001/$appVersion",
            "platform" to "ANDROID"
        ),
        authTokenManager,
        configSupplier
    )

    /**
     * Written by the background collector and read while building bodies on other threads; a
     * throwing call, a null or a non-String config value gives an empty string.
     */
    @Volatile
    var title = kotlin.runCatching { configSupplier.invoke() as String? }.getOrNull().orEmpty()

    init {
        CoroutineScope(Dispatchers.IO).launch {
            JumpTitleCollector(this@JumpRepository, { configSupplier.invoke() as String }).collect()
        }
    }

    override suspend fun fetchSimilarContent(args: String, args2: String, language: String):
            JumpRecommendations {
        val resp = client.post {
            url(JumpRequestBuilder(0, this, this@JumpRepository, args, args2, language))
        }
        return resp.body()
    }

    override suspend fun fetchConfiguredLane(args: String, args2: String, language: String):
            JumpRecommendations {
        val resp = client.post {
            // Here args2 becomes firstArg, sent as id, and args becomes secondArg, sent as
            // subscriberId.
            url(JumpRequestBuilder(1, this, this@JumpRepository, args2, args, language))
        }
        return resp.body()
    }

    override suspend fun searchJumps(
        args: String,
        args2: String,
        language: String
    ): JumpSearchResults {
        val resp = client.post {
            url(JumpRequestBuilder(2, this, this@JumpRepository, args, args2, language))
        }
        return resp.body()
    }

    companion object {
        /**
         * Only "ar" maps to arabic; any other code, including an empty one, gives english.
         */
        fun languageName(dataSource: JumpRepository, language: String): String = when (language) {
            "ar" -> "arabic"
            else -> "english"
        }
    }
}
