// app.cache.AnalyticsEvent: one analytics event as the sinks (AnalyticsProvider) receive it.
package app.cache

class AnalyticsEvent(
    @JvmField val name: String,
    // Values are strings: the Firebase sink casts each one to String.
    @JvmField val properties: Map<String, String>?,
    // Set for errors only; Sentry captures it.
    @JvmField val throwable: Throwable? = null,
)
