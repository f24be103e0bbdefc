// app.cache.AnalyticsProvider: one analytics back end (Amplitude, Firebase, Sentry, debug log).
package app.cache

interface AnalyticsProvider {
    fun setUserId(userId: String)

    fun setLogLevel(level: Int)

    fun isEnabled(): Boolean

    fun trackEvent(event: AnalyticsEvent)

    fun trackError(event: AnalyticsEvent)

    // Creates the back end's client; runs once before the first event.
    fun start()
}
