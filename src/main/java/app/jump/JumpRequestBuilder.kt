/*
 * Turns one of three request kinds into a JSON body and attaches it to a Ktor request. Passed to
 * url { }, it leaves the URL as it is. invoke picks the body by kind: 0 for content similarity, 1
 * for a configured lane, anything else for search. sendResponse then sets that body on the same
 * request and calls AuthRequestHelper.prepareRequest.
 */
package app.jump

import app.network.auth.AuthRequestHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class JumpRequestBuilder(
    private val kind: Int,
    private val request: HttpRequestBuilder,
    private val repository: JumpRepository,
    private val firstArg: String,
    private val secondArg: String,
    private val language: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        when (kind) {
            0 -> {
                val apiRequest = buildJsonObject {
                    put("resource", "contentSimilarity")
                    // Read at build time, so a request made before the title is known carries an
                    // empty appKey.
                    put("appKey", repository.title)
                    put("params", buildJsonObject {
                        put("subscriberId", firstArg)
                        put("contentId", secondArg)
                        put("include_premium_content", true)
                        put("language", JumpRepository.languageName(repository, language))
                    })
                }

                sendResponse(apiRequest)
            }

            1 -> {
                val apiRequest = buildJsonObject {
                    put("resource", "ConfiguredLane")
                    put("appKey", repository.title)
                    put("params", buildJsonObject {
                        put("id", firstArg)
                        put("subscriberId", secondArg)
                        put("language", JumpRepository.languageName(repository, language))
                    })
                }

                sendResponse(apiRequest)
            }

            else -> {
                // Any kind other than 0 or 1 lands here, so 2 and every other value build a search
                // body.
                val apiRequest = buildJsonObject {
                    put("resource", "search")
                    put("appKey", repository.title)
                    put("params", buildJsonObject {
                        // An empty subscriber is sent as the string "null", not as a JSON null;
                        // for example, firstArg "" gives "subscriberId":"null".
                        if (firstArg.isEmpty()) put("subscriberId", "null")
                        else put("subscriberId", firstArg)

                        put("patterns", secondArg)
                        put("language", JumpRepository.languageName(repository, language))
                        put("include_premium_content", true)
                    })
                }

                sendResponse(apiRequest)
            }
        }
    }

    /**
     * This works because invoke runs inside the client.post block, so the body is set before the
     * request is sent.
     */
    private fun sendResponse(it: JsonObject) {
        request.setBody(it)

        AuthRequestHelper.prepareRequest(request)
    }
}
