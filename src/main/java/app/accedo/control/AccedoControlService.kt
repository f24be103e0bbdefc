package app.accedo.control

import android.content.Context
import app.cms.sdk.CmsHttp
import app.cms.serialization.cmsJson
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import network.ServiceStatus

/** Accedo Control: application metadata (the app configuration), assets and status. */
interface AccedoControlService {
    /** The application metadata object (`/metadata`). */
    suspend fun getApplicationConfiguration(): JsonObject

    /** The `countryCodes` metadata value as a raw JSON array text. */
    suspend fun getCountryCodes(): String

    /** A GET request on [pathSegment] (e.g. "/metadata/", "/asset") whose body a [ResponseParser] reads. */
    fun <T> createRequest(context: Context, pathSegment: String): ControlRequest<T>

    /** The application status (`/application/status`). */
    suspend fun fetchStatus(): ApplicationStatusResponse
}

/** Turns a response body into the caller's value. */
fun interface ResponseParser<T> {
    fun parse(body: String): T
}

class ControlRequest<T>(private val http: CmsHttp, private val pathSegment: String) {
    suspend fun execute(parser: ResponseParser<T>): T = parser.parse(http.getText(pathSegment))
}

@Serializable
data class ApplicationStatusResponse(val status: ServiceStatus? = null, val message: String? = null)

/** [AccedoControlService] over the Accedo One REST API. */
class AccedoControlClient(private val http: CmsHttp) : AccedoControlService {

    override suspend fun getApplicationConfiguration(): JsonObject =
        cmsJson.parseToJsonElement(http.getText("metadata")).jsonObject

    override suspend fun getCountryCodes(): String =
        when (val codes = getApplicationConfiguration()["countryCodes"]) {
            is JsonPrimitive -> codes.content
            null -> JsonArray(emptyList()).toString()
            else -> codes.toString()
        }

    override fun <T> createRequest(context: Context, pathSegment: String): ControlRequest<T> =
        ControlRequest(http, pathSegment)

    override suspend fun fetchStatus(): ApplicationStatusResponse =
        cmsJson.decodeFromString(ApplicationStatusResponse.serializer(), http.getText("application/status"))
}
