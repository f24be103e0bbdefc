// app.cache.AnalyticsLogger: the app's analytics API. Every call builds one event (a name, or a tracking block filling
// a TrackingBuilder) and hands it to send(); the callers use several names for the same two calls.
package app.cache

import timber.log.Timber

interface AnalyticsLogger {
    /** Sends the filled event to the back ends. */
    fun send(builder: TrackingBuilder)

    /** Adds properties that go out with the next event sent. */
    fun addParams(block: TrackingBuilder.() -> Any?)

    fun track(block: TrackingBuilder.() -> Any?) = send(TrackingBuilder().fill(block))

    fun track(eventName: String) = send(TrackingBuilder(eventName))

    fun trackEvent(block: TrackingBuilder.() -> Any?) = track(block)

    fun trackEvent(eventName: String) = track(eventName)

    fun logEvent(block: TrackingBuilder.() -> Any?) = track(block)

    fun logEvent(eventName: String) = track(eventName)

    fun log(block: TrackingBuilder.() -> Any?) = track(block)

    fun log(eventName: String) = track(eventName)

    fun post(block: TrackingBuilder.() -> Any?) = track(block)

    fun logCustomEvent(block: TrackingBuilder.() -> Any?) = track(block)

    fun trackClick(eventName: String) = track(eventName)

    /** A debug message, not an event: it goes to the log only. */
    fun info(message: () -> Any?) {
        Timber.i(message().toString())
    }
}
