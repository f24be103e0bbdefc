package app.network

import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import timber.log.Timber

/** The shared configuration blocks of the app's Ktor clients. */
object ClientSetup {

    /** OkHttp engine: timeouts and interceptors from [OkHttpConfigurator]. */
    @JvmField
    val engineOptions: HttpClientEngineConfig.() -> Unit = {
        (this as OkHttpConfig).config(OkHttpConfigurator)
    }

    /** Request and response lines and headers go to Timber. */
    @JvmField
    val pluginOptions: Logging.Config.() -> Unit = {
        logger = object : Logger {
            override fun log(message: String) {
                Timber.tag("HttpClient").d(message)
            }
        }
        level = LogLevel.HEADERS
    }

    /** Default URL and headers of every request of a client. */
    fun defaultRequest(baseUrl: String, headers: Map<String, String>): (DefaultRequest.DefaultRequestBuilder) -> Unit = {
        it.url(baseUrl)
        headers.forEach { (name, value) -> it.headers.append(name, value) }
    }
}
