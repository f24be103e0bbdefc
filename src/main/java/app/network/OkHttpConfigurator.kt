package app.network

import bi.w_2
import io.sentry.okhttp.SentryOkHttpInterceptor
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.internal.Util

/**
 * Configures the OkHttp engine: 30 s timeouts and a Sentry interceptor with failed-request
 * capture turned off.
 */
internal object OkHttpConfigurator : Function1<OkHttpClient.Builder, Unit> {
    override fun invoke(config: OkHttpClient.Builder): Unit {
        // 30 s is 30000 ms; the same value is used for all three timeouts.
        val timeoutMs = Duration.ofSeconds(30).toMillis()
        config.x = Util.b(
            timeoutMs,
            TimeUnit.MILLISECONDS,
        )
        config.a(Duration.ofSeconds(30).toMillis(), TimeUnit.MILLISECONDS)
        config.b(Duration.ofSeconds(30).toMillis(), TimeUnit.MILLISECONDS)
        // Failed requests are not captured as Sentry events; the interceptor is still added for
        // every call.
        val sentryInterceptor = SentryOkHttpInterceptor(
            captureFailedRequests = false,
            failedRequestStatusCodes = w_2.a_2,
        )
        // Added to the application interceptor list, so it runs for every request this client
        // sends.
        config.c.add(sentryInterceptor)
        return Unit
    }
}
