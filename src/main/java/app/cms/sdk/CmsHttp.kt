package app.cms.sdk

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import app.network.ClientSetup

/**
 * Accedo One REST access shared by the control and publish services: every call is a GET on
 * [baseUrl] (a setting, see [CmsSettings]) with the application key and the current session.
 */
class CmsHttp(
    private val baseUrl: String,
    private val applicationKey: String,
    private val sessionProvider: () -> String,
) {
    val client: HttpClient = HttpClient(OkHttp) {
        engine(ClientSetup.engineOptions)
        install(DefaultRequest) { url(baseUrl.trimEnd('/') + "/") }
        expectSuccess = true
        install(Logging, ClientSetup.pluginOptions)
    }

    /** GET [path] (relative to the base URL) with [parameters]; returns the body text. */
    suspend fun getText(path: String, parameters: Map<String, String> = emptyMap()): String =
        client.get(path.trimStart('/')) {
            header("X-Application-Key", applicationKey)
            header("X-Session", sessionProvider())
            parameters.forEach { (name, value) -> parameter(name, value) }
        }.bodyAsText()
}

/** Where the CMS is: read from the settings the app is started with, never fixed in code. */
object CmsSettings {
    const val BASE_URL_PROPERTY = "app.cms.baseUrl"
    const val APP_KEY_PROPERTY = "app.cms.appKey"

    val baseUrl: String
        get() = checkNotNull(System.getProperty(BASE_URL_PROPERTY)) { "Setting $BASE_URL_PROPERTY is not set" }

    val applicationKey: String
        get() = System.getProperty(APP_KEY_PROPERTY).orEmpty()
}
