/*
 * Implements RatingRepository over one Ktor HttpClient built in init from JSON headers, the
 * session objects and a serializer module for the rating response types. Each method configures a
 * GET or POST, hands path setup to a request-action object called with the builder's URLBuilder,
 * and decodes the reply.
 */
package app.network.api

import app.api.SessionProviderFunction
import app1001.common.domain.model.rating.RatingIdResponse
import app1001.common.domain.model.rating.RatingIdResponseInner
import app1001.common.domain.model.rating.RatingResponse
import app1001.common.domain.model.rating.RatingStatus
import app1001.common.domain.model.rating.RatingVisibilityResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.modules.SerializersModule
import network.createClient
import app.user.UserSession
import app.ui5.VoucherScreen

class RatingRepositoryImpl(
    authTokenManager: UserSession,
    baseUrl: String,
    sessionProvider: SessionProviderFunction,
) : RatingRepository {
    /**
     * Assigned only in init; every request goes through it.
     */
    private val client: HttpClient
    /**
     * Session provider result captured in init; empty when that call fails.
     */
    private var authToken: String

    override suspend fun fetchRatingVisibility(contentId: String): RatingVisibilityResponse {
        return client.get {
            // Kind 0 of RatingRequestAction gives the path profile/ratings/{contentId}, e.g.
            // contentId 42 requests profile/ratings/42.
            url(RatingRequestAction(contentId, this, 0))
        }.body<RatingVisibilityResponse>()
    }

    override suspend fun setRating(
        status: String,
        idFromDetails: RatingStatus,
        idFromResponse: Int,
    ): RatingResponse {
        return client.post {
            // The body carries idFromDetails.value as status and idFromResponse as rating; the
            // status string itself goes only to VoucherScreen, together with this builder and the
            // body.
            val body = buildJsonObject {
                put("status", idFromDetails.value)
                put("rating", idFromResponse)
            }
            VoucherScreen(status, 8, this, body).invoke(
                url, url
            )
        }.body<RatingResponse>()
    }

    override suspend fun fetchRatingId(
        contentId: String,
        contentType: String,
        seasonId: String,
        episodeId: String,
    ): RatingIdResponse {
        return client.post {
            // All four identifiers are sent as JSON strings; BodyRequestAction receives the
            // builder and this body.
            val body = buildJsonObject {
                put("contentId", contentId)
                put("contentType", contentType)
                put("seasonId", seasonId)
                put("episodeId", episodeId)
            }
            BodyRequestAction(this, body, 0).invoke(
                url, url
            )
        }.body<RatingIdResponse>()
    }

    init {
        val headers = mapOf(
            "Content-Type" to "application/json",
            "User-Agent" to "1001/" + "2.24.0",
            "x-os" to "Android"
        )

        // Contextual serializers for the four response types decoded by the methods above, handed
        // to createClient.
        val module = SerializersModule {
            contextual(RatingIdResponse::class, RatingIdResponse.serializer())
            contextual(
                RatingVisibilityResponse::class, RatingVisibilityResponse.serializer()
            )
            contextual(RatingIdResponseInner::class, RatingIdResponseInner.serializer())
            contextual(RatingResponse::class, RatingResponse.serializer())

        }

        client = createClient(baseUrl, headers, authTokenManager, sessionProvider, module)

        // runCatching turns a throwing provider into null, and orEmpty turns null into an empty
        // token.
        authToken = runCatching {
            sessionProvider()
        }.getOrNull().orEmpty()

        CoroutineScope(Dispatchers.IO).launch {

        }
    }
}
