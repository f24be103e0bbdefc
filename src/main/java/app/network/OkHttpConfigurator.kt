/*
 * Sets the call, connect and read timeouts on an OkHttpClient.Builder to 30 seconds each and adds
 * a Sentry interceptor to its application interceptor list.
 */
package app.network

import bi.w_2
import io.sentry.okhttp.SentryOkHttpInterceptor
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Configures the OkHttp engine: 30 s timeouts and a Sentry interceptor with failed-request
 * capture turned off.
 */
internal object OkHttpConfigurator : Function1<OkHttpClient.Builder, Unit> {
    override fun invoke(config: OkHttpClient.Builder): Unit {
        // The call timeout bounds the whole call, while connect and read bound single phases; each
        // gets 30000 ms.
        val timeoutMs = Duration.ofSeconds(30).toMillis()
        config.callTimeout(
            timeoutMs,
            TimeUnit.MILLISECONDS,
        )
        config.connectTimeout(Duration.ofSeconds(30).toMillis(), TimeUnit.MILLISECONDS)
        config.readTimeout(Duration.ofSeconds(30).toMillis(), TimeUnit.MILLISECONDS)
        val sentryInterceptor = SentryOkHttpInterceptor(
            captureFailedRequests = false,
            failedRequestStatusCodes = w_2.a_2,
        )
        config.interceptors().add(sentryInterceptor)
        return Unit
    }
}
